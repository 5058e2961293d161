/*
 * Injects a register activity through the raw AndroidInjector type. inject casts its Object
 * argument, throwing ClassCastException for any other type, and then sets four fields.
 */
package app.di;

import com.norviro.norviro.ui.register.RegisterActivity;

/** Holds `RegisterActivity` injector instance */
public final class RegisterActivityMembersInjector implements dagger.android.AndroidInjector {
  public final AppComponent component;

  public RegisterActivityMembersInjector(AppComponent component) {

    this.component = component;
  }

  @Override
  public final void inject(Object instance) {
    RegisterActivity injected = (RegisterActivity) instance;
    component.sharedPreferencesEditor.get();
    injected.registerViewModel = component.registerViewModel.get();
    // The field named appComponent is filled from appComponentProvider, not with this injector's
    // component itself.
    injected.appComponent = component.appComponentProvider.get();
    injected.mediaListViewModel = AppComponent.provideMediaListViewModel(component);
    injected.viewModelFactory = component.viewModelFactories.get();
  }
}
