// Stand-in for ExoPlayer's com.google.android.exoplayer2.upstream.DefaultDataSource (ExoPlayer 2.19, not served).
package com.google.android.exoplayer2.upstream;

import android.content.Context;

/** The default data source: reads local and network URIs. Nothing is read here. */
public final class DefaultDataSource implements DataSource {

    /** Makes default data sources. */
    public static final class Factory implements DataSource.Factory {
        private final Context context;

        public Factory(Context context) {
            this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        }

        @Override
        public DataSource createDataSource() {
            return new DefaultDataSource();
        }
    }
}
