package ui;

import android.content.Context;

/** A list of streams; its rows open the settings through the list's screen. */
public class StreamAdapter {
    public final Context context;

    public StreamAdapter(Context context) {
        this.context = context;
    }

    /** One row of the list; this$0 is the list it belongs to. */
    public static class ViewHolder {
        public final StreamAdapter this$0;

        public ViewHolder(StreamAdapter adapter) {
            this.this$0 = adapter;
        }
    }
}
