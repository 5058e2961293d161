// Stand-in for ExoPlayer's com.google.android.exoplayer2.upstream.DataSource (ExoPlayer 2.19, not served).
package com.google.android.exoplayer2.upstream;

/** Reads media data. Nothing is read here. */
public interface DataSource {

    /** Makes data sources. */
    interface Factory {
        DataSource createDataSource();
    }
}
