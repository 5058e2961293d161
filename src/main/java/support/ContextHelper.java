package support;

import android.content.Context;

/** Gives the objects of the graph the app's context. */
public final class ContextHelper {
    public final Context context;

    public ContextHelper(Context context) {
        this.context = context;
    }
}
