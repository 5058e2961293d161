/*
 * Validates an EditProfileActivity and returns an EditProfileActivityMembersInjector over the same
 * AppComponent. The validated instance is dropped, so the caller passes it again to inject.
 */
package app.di;

import static dagger.internal.Preconditions.checkNotNull;

import com.norviro.norviro.ui.profile.EditProfileActivity;

import dagger.android.AndroidInjector;

/** Holds {@code EditProfileActivity} Factory instance */
public final class EditProfileActivitySubcomponentFactory implements AndroidInjector.Factory {
  public final AppComponent component;

  public EditProfileActivitySubcomponentFactory(AppComponent component) {

    this.component = component;
  }

  /** Creates a new instance */
  @Override
  public final AndroidInjector create(Object instance) {
    // fail fast...
    checkNotNull(((EditProfileActivity) instance));
    // A new injector is built on each create call.
    return new EditProfileActivityMembersInjector(component);
  }
}
