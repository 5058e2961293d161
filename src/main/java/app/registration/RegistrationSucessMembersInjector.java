/*
 * Fills the confirmation screen's appComponent field from the component's provider. The caller
 * passes the screen as a plain Object.
 */
package app.registration;

import app.di.AppComponent;
import com.norviro.norviro.ui.register.RegistrationSucess;
import dagger.android.AndroidInjector;

/** Gives the registration confirmation screen the settings manager. */
public final class RegistrationSucessMembersInjector implements AndroidInjector<Object> {
    public final AppComponent component;

    public RegistrationSucessMembersInjector(AppComponent component) {
        this.component = component;
    }

    /**
     * The instance must be a RegistrationSucess, or the cast throws ClassCastException. The value
     * comes from the component's provider at injection time.
     */
    @Override
    public void inject(Object instance) {
        ((RegistrationSucess) instance).appComponent = component.appComponentProvider.get();
    }
}
