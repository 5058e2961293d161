// Stand-in for ExoPlayer's com.google.android.exoplayer2.metadata.Metadata (ExoPlayer 2.19, not served).
package com.google.android.exoplayer2.metadata;

import java.util.Arrays;
import java.util.List;

/** Timed metadata of a stream: a list of entries. */
public final class Metadata {
    private final Object[] entries;

    public Metadata(Object... entries) {
        this.entries = entries;
    }

    public int length() {
        return entries.length;
    }

    public Object get(int index) {
        return entries[index];
    }

    public List<Object> asList() {
        return Arrays.asList(entries);
    }
}
