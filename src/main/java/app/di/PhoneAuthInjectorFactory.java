/*
 * Creates the phone auth activity's injector. create throws NullPointerException on a null
 * activity and otherwise returns a new PhoneAuthMembersInjector bound to this factory's component.
 */
package app.di;

import com.norviro.norviro.ui.users.PhoneAuthActivity;
import dagger.android.AndroidInjector;

import java.util.Objects;

public final class PhoneAuthInjectorFactory implements AndroidInjector.Factory<PhoneAuthActivity> {
    public final AppComponent component;

    public PhoneAuthInjectorFactory(AppComponent appComponent)  {
        this.component = appComponent;
    }

    @Override
    public final AndroidInjector<PhoneAuthActivity> create(PhoneAuthActivity object) {
        Objects.requireNonNull(object);
        return new PhoneAuthMembersInjector(component);
    }
}
