/*
 * Creates the device management screen's injector. create throws NullPointerException on a null
 * screen and otherwise returns a new UserDevicesMembersInjector over this factory's component.
 */
package app.di;

import com.norviro.norviro.ui.devices.UserDevicesManagement;
import dagger.android.AndroidInjector;

import java.util.Objects;

public final class UserDevicesInjectorFactory implements AndroidInjector.Factory<UserDevicesManagement> {
    public final AppComponent component;

    public UserDevicesInjectorFactory(AppComponent appComponent)  {
        this.component = appComponent;
    }

    @Override
    public final AndroidInjector<UserDevicesManagement> create(UserDevicesManagement object) {
        Objects.requireNonNull(object);
        return new UserDevicesMembersInjector(component);
    }
}
