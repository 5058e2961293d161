/*
 * Hands out a new DeviceInfoHelper on every get call, after first checking that the module
 * reference is not null.
 */
package app.provider;

import dagger.internal.Factory;
import app.device.DeviceInfoHelper;

public final class AnalyticsProvider implements Factory {
    public final AppModule module;

    public AnalyticsProvider(AppModule module) {
        this.module = module;
    }

    @Override
    public final Object get() {
        // Calling getClass on a null module throws NullPointerException, so a missing module fails
        // here before any object is built.
        module.getClass();
        return new DeviceInfoHelper();
    }
}
