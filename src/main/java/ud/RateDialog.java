package ud;

/** The rating dialog's state, made new for each injection. */
public final class RateDialog {
    public RateDialog() {
    }
}
