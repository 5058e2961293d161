/*
 * Checks that an object is a non-null NetworksCompactFragment and returns a
 * NetworksCompactFragmentMembersInjector that shares this factory's AppComponent;
 * NetworksCompactFragmentProvider creates this factory.
 */
package app.di;

import static dagger.internal.Preconditions.checkNotNull;

import app.ui.browse.NetworksCompactFragment;

import dagger.android.AndroidInjector;

/** Holds {@code NetworksCompactFragment} Factory instance */
public final class NetworksCompactFragmentSubcomponentFactory implements AndroidInjector.Factory {
  public final AppComponent component;

  public NetworksCompactFragmentSubcomponentFactory(AppComponent component) {

    this.component = component;
  }

  /** Creates a new instance */
  @Override
  public final AndroidInjector create(Object instance) {
    // fail fast...
    checkNotNull(((NetworksCompactFragment) instance));
    // Only the component goes to the injector, so the fragment must be passed to inject.
    return new NetworksCompactFragmentMembersInjector(component);
  }
}
