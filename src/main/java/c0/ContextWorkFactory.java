package c0;

import android.content.Context;

import kotlin.coroutines.CoroutineContext;

/**
 * Work of one kind done for a context: kind says which, context is the app's and workContext the
 * coroutine context the work runs in.
 */
public final class ContextWorkFactory {
    public final int kind;
    public final Context context;
    public final CoroutineContext workContext;

    public ContextWorkFactory(int kind, Context context, CoroutineContext workContext) {
        this.kind = kind;
        this.context = context;
        this.workContext = workContext;
    }
}
