/*
 * Returns a new Connectivity object on each get call, failing with NullPointerException first if
 * the module is null.
 */
package app.provider;

import app.reachability.Connectivity;
import dagger.internal.Factory;

public final class DeviceProvider implements Factory {
    public final AppModule module;

    public DeviceProvider(AppModule module) {
        this.module = module;
    }

    @Override
    public final Object get() {
        module.getClass();
        return new Connectivity();
    }
}
