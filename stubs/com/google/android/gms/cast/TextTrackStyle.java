// Stand-in for Google Cast's com.google.android.gms.cast.TextTrackStyle (Play services, not served).
package com.google.android.gms.cast;

/** Colours of text tracks shown on a Cast receiver. */
public final class TextTrackStyle {
    private int backgroundColor;
    private int foregroundColor;
    private int windowColor;
    private int edgeColor;

    public void setBackgroundColor(int color) {
        backgroundColor = color;
    }

    public int getBackgroundColor() {
        return backgroundColor;
    }

    public void setForegroundColor(int color) {
        foregroundColor = color;
    }

    public int getForegroundColor() {
        return foregroundColor;
    }

    public void setWindowColor(int color) {
        windowColor = color;
    }

    public int getWindowColor() {
        return windowColor;
    }

    public void setEdgeColor(int color) {
        edgeColor = color;
    }

    public int getEdgeColor() {
        return edgeColor;
    }
}
