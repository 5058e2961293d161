/*
 * Sets an AssinaturaActivity's view-model factory and payment manager from their providers.
 * injectMembers calls get on each provider every time it runs, factory first. The static methods
 * let either field be set directly.
 */
package com.norviro.norviro.ui.assinatura;

import androidx.lifecycle.ViewModelProvider;

import app.managers.AppComponent;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class AssinaturaActivity_MembersInjector implements MembersInjector<AssinaturaActivity> {
    private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;
    private final Provider<AppComponent> paymentManagerProvider;

    public AssinaturaActivity_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
            Provider<AppComponent> paymentManagerProvider) {
        this.viewModelFactoryProvider = viewModelFactoryProvider;
        this.paymentManagerProvider = paymentManagerProvider;
    }

    /**
     * This must run before the activity reads either field.
     */
    @Override
    public void injectMembers(AssinaturaActivity instance) {
        injectViewModelFactory(instance, viewModelFactoryProvider.get());
        injectPaymentManager(instance, paymentManagerProvider.get());
    }

    public static void injectViewModelFactory(AssinaturaActivity instance, ViewModelProvider.Factory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }

    /**
     * paymentManager is typed as AppComponent. ObserveOnceObserver passes it to PlansAdapter as
     * settingsProvider.
     */
    public static void injectPaymentManager(AssinaturaActivity instance, AppComponent paymentManager) {
        instance.paymentManager = paymentManager;
    }
}
