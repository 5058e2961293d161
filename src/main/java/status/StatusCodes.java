package status;

/** The download manager's states, numbered as HTTP status classes: 2xx done, 4xx and 5xx failed. */
public final class StatusCodes {
    public static final int STATUS_PENDING = 190;
    public static final int STATUS_RUNNING = 192;
    public static final int STATUS_SUCCESS = 200;

    private StatusCodes() {
    }

    /** A download is finished once it succeeded or failed. */
    public static boolean isFinished(int statusCode) {
        return (statusCode >= 200 && statusCode < 300) || (statusCode >= 400 && statusCode < 600);
    }
}
