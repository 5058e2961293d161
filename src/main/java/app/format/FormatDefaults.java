package app.format;

/** Defaults of the download manager's list settings. */
public final class FormatDefaults {
    private FormatDefaults() {
    }

    /** A list setting starts at its first entry. */
    public static int defaultValue() {
        return 0;
    }
}
