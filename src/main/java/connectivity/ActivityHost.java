package connectivity;

/**
 * A screen that the connectivity receiver reports to: the main screen registers the receiver with
 * itself as host, so the receiver can update its connected state and its connection dialog.
 */
public interface ActivityHost {
}
