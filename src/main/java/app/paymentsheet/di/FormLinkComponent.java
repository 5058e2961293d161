/*
 * Link component built over a FormHostComponent and one LinkConfiguration, with the same wiring as
 * ContentFragment. The constructor chains an API client, a repository, an events reporter and an
 * account manager, each DoubleCheck-wrapped so get() gives one instance per component. Logger,
 * work context, locale, duration and analytics pieces are read from the host's fields. Both
 * createLinkViewModel and getLinkController use the one cached account manager.
 */
package app.paymentsheet.di;

import com.stripe.android.link.LinkConfiguration;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

public final class FormLinkComponent extends link.LinkComponent {
    public final FormHostComponent component;
    public final LinkConfiguration configuration;
    public final InstanceFactory configurationInstance;
    public final Provider<api.LinkApi> linkViewModelFactory;
    public final Provider<repository.LinkRepository> linkUiFactory;
    public final Provider<linkanalytics.LinkEventsReporter> accountManagerProvider;
    public final Provider<account.LinkAccountManager> linkControllerProvider;

    public FormLinkComponent(FormHostComponent component, LinkConfiguration configuration) {
        this.component = component;
        this.configuration = configuration;
        this.configurationInstance = InstanceFactory.create(configuration);
        // The API client uses the host's logger and work context.
        this.linkViewModelFactory = DoubleCheck.provider(new link.LinkApiFactory(component.configProvider, component.coroutineContextProvider));
        // Must follow the API provider above, which it takes as a dependency; the host's
        // customerCacheModule, configurationModule, formDataModule and locale supply the rest.
        this.linkUiFactory = DoubleCheck.provider(new repository.LinkRepositoryFactory(component.customerCacheModule, component.configurationModule, component.formDataModule, this.linkViewModelFactory, component.coroutineContextProvider, component.localeProvider));
        // The host's executor factory is cast to javax.inject.Provider so it fits the factory
        // parameter.
        this.accountManagerProvider = DoubleCheck.provider(new linkanalytics.LinkEventsReporterFactory((javax.inject.Provider) component.resourceModule, component.formModule, component.coroutineContextProvider, component.configProvider, component.durationProvider));
        // Assigned last because it needs the configuration, the repository and the events
        // reporter.
        this.linkControllerProvider = DoubleCheck.provider(new account.LinkAccountManagerFactory(this.configurationInstance, this.linkUiFactory, this.accountManagerProvider));
    }

    @Override
    public final LinkConfiguration getConfiguration() {
        return this.configuration;
    }

    @Override
    public final linkui.LinkViewModel createLinkViewModel() {
        // Each call creates a new view model but reuses the cached account manager, reporter and
        // logger.
        return new linkui.LinkViewModel(this.configuration, this.linkControllerProvider.get(), this.accountManagerProvider.get(), this.component.configProvider.get());
    }

    @Override
    public final account.LinkAccountManager getLinkController() {
        return this.linkControllerProvider.get();
    }
}
