package app.di;

import app.modules.HelperModuleFactory;
import app.modules.ModuleHolder;
import dagger.internal.Provider;

/** Returns one of two factories, chosen by {@code id}. */
public final class HelperModuleSwitchingProvider implements Provider {
  public final int id;

  public final Object source;

  /**
   * @param source an AppComponent when {@code id} is 0, otherwise a ModuleHolder
   * @param id selects which factory {@link #get()} creates
   */
  public HelperModuleSwitchingProvider(Object source, int id) {

    this.id = id;
    this.source = source;
  }

  @Override
  public final Object get() {
    switch (id) {
      case 0:
        return new FragmentInjectorFactory(((AppComponent) source).self);

      // All ids except 0, including negatives, land here and expect a ModuleHolder.
      default:
        return new HelperModuleFactory(((ModuleHolder) source).module);
    }
  }
}
