package com.vungle.warren.utility;

import app.di.AppComponent;
import app.ui.handlers.StreamingDetailFragment;
import dagger.android.AndroidInjector;

/**
 * The graph's members injector for the live streams list (StreamingDetailFragment), made by
 * UtilityInjectorFactory: it gives the fragment the view model factory, the library, the list
 * view model, the token store and the settings manager.
 */
public final class n_2 implements AndroidInjector<Object> {
    public final AppComponent component;

    public n_2(AppComponent component) {
        this.component = component;
    }

    @Override
    public final void inject(Object fragment) {
        StreamingDetailFragment injected = (StreamingDetailFragment) fragment;
        injected.viewModelFactory = component.viewModelFactories.get();
        injected.apiService = component.mediaLibrary.get();
        injected.repository = AppComponent.provideMediaListViewModel(component);
        injected.accountStore = component.registerViewModel.get();
        injected.preferences = component.appComponentProvider.get();
    }
}
