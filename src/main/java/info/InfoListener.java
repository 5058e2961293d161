package info;

/** Told when fetching the information of a link fails. */
public interface InfoListener {
    void onFailed();
}
