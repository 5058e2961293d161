package app.di;

import app.modules.DatabaseModuleFactory;
import app.modules.ModuleHolder;
import dagger.internal.Provider;

/** Returns one of two factories, chosen by {@code id}. */
public final class DatabaseModuleSwitchingProvider implements Provider {
  public final int id;

  public final Object source;

  /**
   * @param source an AppComponent when {@code id} is 0, otherwise a ModuleHolder
   * @param id selects which factory {@link #get()} creates
   */
  public DatabaseModuleSwitchingProvider(Object source, int id) {

    this.id = id;
    this.source = source;
  }

  /**
   * The type of source must match id; a wrong pairing fails with ClassCastException here, not at
   * construction.
   */
  @Override
  public final Object get() {
    switch (id) {
      case 0:
        return new PhoneAuthInjectorFactory(((AppComponent) source).self);

      // Any id other than 0 takes this branch and expects a ModuleHolder.
      default:
        return new DatabaseModuleFactory(((ModuleHolder) source).module);
    }
  }
}
