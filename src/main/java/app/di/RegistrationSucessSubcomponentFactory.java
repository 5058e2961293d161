/*
 * Validates a RegistrationSucess and returns the RegistrationSucessMembersInjector from the
 * app.registration package, bound to this factory's AppComponent.
 */
package app.di;

import static dagger.internal.Preconditions.checkNotNull;

import app.registration.RegistrationSucessMembersInjector;

import com.norviro.norviro.ui.register.RegistrationSucess;

import dagger.android.AndroidInjector;

/** Holds {@code RegistrationSucess} Factory instance */
public final class RegistrationSucessSubcomponentFactory implements AndroidInjector.Factory {
  public final AppComponent component;

  public RegistrationSucessSubcomponentFactory(AppComponent component) {

    this.component = component;
  }

  /** Creates a new instance */
  @Override
  public final AndroidInjector create(Object instance) {
    // fail fast...
    checkNotNull(((RegistrationSucess) instance));
    // The checked instance is dropped here; the returned injector holds only the component and
    // needs the instance again in inject.
    return new RegistrationSucessMembersInjector(component);
  }
}
