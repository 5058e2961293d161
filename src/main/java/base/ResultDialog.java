package base;

/** How a dialog or editor screen was closed, handed back to whoever opened it. */
public final class ResultDialog {
    private ResultDialog() {
    }

    public enum Result {
        /** Closed by applying (or trying to apply) its changes. */
        OK,
        /** Closed without changes. */
        CANCEL
    }
}
