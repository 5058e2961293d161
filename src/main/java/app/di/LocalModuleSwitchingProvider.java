package app.di;

import app.modules.LocalModuleFactory;
import app.modules.ModuleHolder;
import dagger.internal.Provider;

/** Returns one of two factories, chosen by {@code id}. */
public final class LocalModuleSwitchingProvider implements Provider {
  public final int id;

  public final Object source;

  /**
   * @param source an AppComponent when {@code id} is 0, otherwise a ModuleHolder
   * @param id selects which factory {@link #get()} creates
   */
  public LocalModuleSwitchingProvider(Object source, int id) {

    this.id = id;
    this.source = source;
  }

  @Override
  public final Object get() {
    switch (id) {
      case 0:
        return new CatalogScreenSubcomponentFactory(((AppComponent) source).self);

      // Every id other than 0, including negatives, takes this branch and expects a ModuleHolder.
      default:
        return new LocalModuleFactory(((ModuleHolder) source).module);
    }
  }
}
