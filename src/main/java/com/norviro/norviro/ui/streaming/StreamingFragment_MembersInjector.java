/*
 * Dagger members injector that sets StreamingFragment's viewModelFactory field to a value taken
 * from its provider on each injectMembers call.
 */
package com.norviro.norviro.ui.streaming;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class StreamingFragment_MembersInjector implements MembersInjector<StreamingFragment> {
    private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

    public StreamingFragment_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
        this.viewModelFactoryProvider = viewModelFactoryProvider;
    }

    @Override
    public void injectMembers(StreamingFragment instance) {
        injectViewModelFactory(instance, viewModelFactoryProvider.get());
    }

    /**
     * Static, so a caller that already holds a factory can set the field directly without going
     * through the provider.
     */
    public static void injectViewModelFactory(StreamingFragment instance, ViewModelProvider.Factory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }
}
