package app.ui2;

/**
 * Keeps which section of the main screen is shown.
 */
public class Navigator {
    public Navigator() {
    }
}
