package app.text.rules;

/** What the rules have matched so far: the furthest offset the match has reached. */
public class DownloadPlayerHost {
    public int maxOffset;

    public void copyFrom(DownloadPlayerHost other) {
        this.maxOffset = other.maxOffset;
    }
}
