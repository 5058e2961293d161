/*
 * Link component built over a PaymentSheetComponent and one LinkConfiguration. The constructor
 * chains an API client, a repository, an events reporter and an account manager. Each is
 * DoubleCheck-wrapped, so every get() within this component returns the same instance. Logger,
 * work context, locale, duration and analytics pieces come from the parent's fields rather than
 * being rebuilt. createLinkViewModel and getLinkController both read linkControllerProvider, so
 * they share one account manager.
 */
package app.paymentsheet.di;

import com.stripe.android.link.LinkConfiguration;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

public final class ContentFragment extends link.LinkComponent {
    public final PaymentSheetComponent component;
    public final LinkConfiguration configuration;
    public final InstanceFactory configurationInstance;
    public final Provider<api.LinkApi> linkViewModelFactory;
    public final Provider<repository.LinkRepository> linkUiFactory;
    public final Provider<linkanalytics.LinkEventsReporter> accountManagerProvider;
    public final Provider<account.LinkAccountManager> linkControllerProvider;

    public ContentFragment(PaymentSheetComponent component, LinkConfiguration configuration) {
        this.component = component;
        this.configuration = configuration;
        // Wraps the configuration as a provider so the account manager factory below can depend on
        // it.
        configurationInstance = InstanceFactory.create(configuration);
        linkViewModelFactory = DoubleCheck.provider(new link.LinkApiFactory(component.configProvider, component.coroutineContextProvider));
        // Depends on the API provider assigned just above; the parent's customerCacheModule,
        // configurationModule, formDataModule, work context and locale supply the rest.
        linkUiFactory = DoubleCheck.provider(new repository.LinkRepositoryFactory(component.customerCacheModule, component.configurationModule, component.formDataModule, linkViewModelFactory, component.coroutineContextProvider, component.localeProvider));
        // The parent's executor factory is cast to javax.inject.Provider to match this factory's
        // parameter.
        accountManagerProvider = DoubleCheck.provider(new linkanalytics.LinkEventsReporterFactory((javax.inject.Provider) component.resourceModule, component.formModule, component.coroutineContextProvider, component.configProvider, component.durationProvider));
        // Built last because it needs the configuration, the repository and the events reporter
        // from the lines above.
        linkControllerProvider = DoubleCheck.provider(new account.LinkAccountManagerFactory(configurationInstance, linkUiFactory, accountManagerProvider));
    }

    @Override
    public final LinkConfiguration getConfiguration() {
        return this.configuration;
    }

    @Override
    public final linkui.LinkViewModel createLinkViewModel() {
        // Each call makes a new view model, but the account manager, reporter and logger it
        // receives are the cached instances.
        return new linkui.LinkViewModel(this.configuration, this.linkControllerProvider.get(), this.accountManagerProvider.get(), this.component.configProvider.get());
    }

    @Override
    public final account.LinkAccountManager getLinkController() {
        return this.linkControllerProvider.get();
    }

}
