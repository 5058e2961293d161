/*
 * Validates a NetworksFragment and returns a NetworksFragmentMembersInjector over the same
 * AppComponent; NetworksFragmentProvider builds this factory from component.self.
 */
package app.di;

import static dagger.internal.Preconditions.checkNotNull;

import app.ui.browse.NetworksFragment;

import dagger.android.AndroidInjector;

/** Holds {@code NetworksFragment} Factory instance */
public final class NetworksFragmentSubcomponentFactory implements AndroidInjector.Factory {
  public final AppComponent component;

  public NetworksFragmentSubcomponentFactory(AppComponent component) {

    this.component = component;
  }

  /** Creates a new instance */
  @Override
  public final AndroidInjector create(Object instance) {
    // fail fast...
    checkNotNull(((NetworksFragment) instance));
    // Each call makes a new injector that holds only the component.
    return new NetworksFragmentMembersInjector(component);
  }
}
