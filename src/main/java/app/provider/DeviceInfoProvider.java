/*
 * Returns a new DeviceInfo on each get(); the constructor's id is stored and not read here.
 */
package app.provider;

import app.device.DeviceInfo;
import dagger.internal.Factory;

/**
 * Facts about the device.
 */
public final class DeviceInfoProvider implements Factory {
    public final AppModule module;
    public final int id;

    public DeviceInfoProvider(AppModule module, int id) {
        this.module = module;
        this.id = id;
    }

    @Override
    public final Object get() {
        // A null module throws NullPointerException here.
        module.getClass();
        return new DeviceInfo();
    }
}
