/*
 * Injects an EditProfileActivity with three fields from the AppComponent;
 * EditProfileActivitySubcomponentFactory creates it.
 */
package app.di;

import com.norviro.norviro.ui.profile.EditProfileActivity;

/** Holds `EditProfileActivity` injector instance */
public final class EditProfileActivityMembersInjector implements dagger.android.AndroidInjector {
  public final AppComponent component;

  public EditProfileActivityMembersInjector(AppComponent component) {

    this.component = component;
  }

  @Override
  public final void inject(Object instance) {
    // Any object other than an EditProfileActivity fails the cast with ClassCastException.
    EditProfileActivity injected = (EditProfileActivity) instance;
    injected.viewModelFactory = component.viewModelFactories.get();
    injected.settings = component.appComponentProvider.get();
    AppComponent.provideMediaListViewModel(component);
    // actionListener is set last, after the static provideMediaListViewModel call that takes the
    // whole component.
    injected.actionListener = component.actionListener.get();
  }
}
