/*
 * A dependency factory whose get reports, on each call, whether a debugger is attached to the
 * process, as a boxed Boolean.
 */
package app.support;

import android.os.Debug;
import app.provider.AppModule;
import dagger.internal.Factory;

/**
 * Whether a debugger is attached.
 */
public final class DebugProvider implements Factory {
    public final AppModule module;
    public final int id;

    public DebugProvider(AppModule module, int id) {
        this.module = module;
        this.id = id;
    }

    @Override
    public final Object get() {
        // Throws a NullPointerException when no module was given.
        module.getClass();
        return Debug.isDebuggerConnected();
    }
}
