/*
 * Root object graph for the payment sheet, built from two coroutine-context modules, a core module
 * and the Application. The constructor assigns every field in dependency order; moving a line
 * above the field it reads would pass a still-null final field into a factory. Providers wrapped
 * by DoubleCheck give one cached instance per component. The factory-typed fields, such as the
 * executor, configuration, request, Google Pay, API, elements-session, account-status and core
 * factories, are stored without that wrapper. Three builder providers hold this component and
 * create a new builder over selfComponent on each get().
 */
package app.paymentsheet.di;

import android.app.Application;
import android.content.res.Resources;

import com.stripe.android.paymentsheet.PaymentSheet;
import com.stripe.android.paymentsheet.analytics.DefaultEventReporter;
import com.stripe.android.paymentsheet.analytics.DefaultEventReporterFactory;
import com.stripe.android.paymentsheet.analytics.EventReporter;
import com.stripe.android.paymentsheet.paymentdatacollection.bacs.BacsMandateLauncherFactory;
import com.stripe.android.paymentsheet.state.PaymentSheetLoader;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

import java.util.Locale;
import java.util.Set;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;

public final class PaymentSheetComponent {
    /**
     * The form, Link and subcomponent builder providers pass this reference into every builder
     * they create.
     */
    public final PaymentSheetComponent selfComponent = this;
    public final Application application;
    public final Provider<EventReporter.Mode> eventModeProvider;
    public final Provider<Boolean> flagProvider;
    public final Provider<logging.Logger> configProvider;
    public final Provider<CoroutineContext> coroutineContextProvider;
    public final executor.AnalyticsRequestExecutorFactory resourceModule;
    public final InstanceFactory applicationInstance;
    public final config.ConfigurationFactory linkStateModule;
    public final config.ConfigurationValueFactory customerCacheModule;
    public final Provider<Set<String>> keysProvider;
    public final networking.AnalyticsRequestFactoryProvider formModule;
    public final Provider<timing.DurationProvider> durationProvider;
    public final Provider<DefaultEventReporter> analyticsReporterProvider;
    public final Provider<Function1<PaymentSheet.CustomerConfiguration, prefs.PrefsRepository>> customerConfigProvider;
    public final googlepay.GooglePayRepositoryFactory paymentSheetModule;
    public final networking.ApiRepositoryProvider formDataModule;
    public final repositories.ElementsSessionRepositoryFactory addressHelper;
    public final Provider<repositories.CustomerRepository> addressHelperProvider;
    public final Provider<Resources> resourcesProvider;
    public final Provider<lpm.LpmRepository> paymentDataProvider;
    public final Provider<linkhandler.LinkCoordinator> paymentMethodProvider;
    public final loading.AccountStatusProviderFactory accountStatusModule;
    public final Provider<account.LinkStore> linkStoreProvider;
    public final Provider<PaymentSheetLoader> stateProvider;
    public final Provider<BacsMandateLauncherFactory> bacsProvider;
    public final Provider<linkhandler.LinkHandler> paymentMethodDataProvider;
    public final Provider<Boolean> falseProvider;
    public final FormComponentBuilderProvider formComponentBuilderProvider;
    public final Provider<handlers.InputHandler.Factory> addressProvider;
    public final core.CoreFactory configurationModule;
    public final Provider<Locale> localeProvider;

    /**
     * contextModule feeds only the Google Pay repository factory. Every other coroutine context
     * comes from workContextModule through coroutineContextProvider.
     */
    public PaymentSheetComponent(core.CoroutineContextModule contextModule, core.CoroutineContextModule workContextModule, core.CoreModule coreModule, Application application) {
        this.application = application;
        // The event mode in this graph is fixed to Complete.
        eventModeProvider = DoubleCheck.provider(CompleteModeProvider.CompleteModeHolder.INSTANCE);
        flagProvider = DoubleCheck.provider(FalseProvider.FalseHolder.INSTANCE);
        // Must follow flagProvider, which it captures, so the logger receives the cached
        // Boolean.FALSE flag.
        configProvider = DoubleCheck.provider(new core.LoggerFactory(coreModule, flagProvider, 0));
        coroutineContextProvider = DoubleCheck.provider(new core.WorkContextFactory(workContextModule));
        // Captures the logger and work context, so it comes after both. ContentFragment and the
        // API and elements-session factories cast this same object to javax.inject.Provider.
        resourceModule = new executor.AnalyticsRequestExecutorFactory(configProvider, coroutineContextProvider);
        applicationInstance = InstanceFactory.create(application);
        // The configuration factory reads the application instance, and the next line builds a
        // value factory on top of it. Neither is wrapped in DoubleCheck here.
        linkStateModule = new config.ConfigurationFactory(applicationInstance, 1);
        customerCacheModule = new config.ConfigurationValueFactory(linkStateModule, 1);
        // The cached key set holds the single string "PaymentSheet". It feeds the analytics
        // request factory, the API repository and the customer repository.
        keysProvider = DoubleCheck.provider(PaymentSheetKeysProvider.PaymentSheetKeysHolder.INSTANCE);
        formModule = new networking.AnalyticsRequestFactoryProvider(applicationInstance, customerCacheModule, keysProvider);
        // Through UpdateModeProvider, this yields timing.DefaultDurationProvider.INSTANCE; the
        // event reporter and Link events reporters both read it.
        durationProvider = DoubleCheck.provider(UpdateModeProvider.UpdateModeHolder.INSTANCE);
        // The event reporter combines mode, executor, request factory, duration and work context,
        // so all five must already be assigned.
        analyticsReporterProvider = DoubleCheck.provider(new DefaultEventReporterFactory(
                        eventModeProvider, resourceModule, formModule, durationProvider, coroutineContextProvider));
        // Caches one function that maps a PaymentSheet.CustomerConfiguration to a PrefsRepository,
        // built from the application and the work context.
        customerConfigProvider = DoubleCheck.provider(new config.PrefsRepositoryFactoryProvider(applicationInstance, coroutineContextProvider));
        paymentSheetModule = new googlepay.GooglePayRepositoryFactory(contextModule, applicationInstance, configProvider);
        // Takes seven inputs, with the executor factory cast to javax.inject.Provider. The
        // elements-session and customer repositories below both depend on it.
        formDataModule = new networking.ApiRepositoryProvider(applicationInstance, customerCacheModule,
                        coroutineContextProvider,
                        keysProvider, formModule, (javax.inject.Provider) resourceModule, configProvider);
        addressHelper = new repositories.ElementsSessionRepositoryFactory((javax.inject.Provider) formDataModule, linkStateModule, coroutineContextProvider);
        addressHelperProvider = DoubleCheck.provider(new repositories.CustomerRepositoryFactory(formDataModule,
                                linkStateModule, configProvider, coroutineContextProvider,
                                keysProvider
                ));
        // Resources come from the application; the LPM repository on the next line depends on this
        // provider.
        resourcesProvider = DoubleCheck.provider(new resources.ResourcesFactory(applicationInstance, 0));

        paymentDataProvider = DoubleCheck.provider(new lpm.LpmRepositoryFactory(resourcesProvider));

        // A local builder provider, not kept in a field, that the coordinator factory uses to
        // obtain new Link component builders.
        LinkComponentBuilderProvider linkComponentBuilderProvider = new LinkComponentBuilderProvider(this);
        paymentMethodProvider = DoubleCheck.provider(new linkhandler.LinkCoordinatorFactory(linkComponentBuilderProvider));
        accountStatusModule = new loading.AccountStatusProviderFactory(paymentMethodProvider, 0);
        linkStoreProvider = DoubleCheck.provider(new providers.LinkStoreFactory(applicationInstance, 1));
        // The loader draws on ten providers and factories assigned above, so every one of them
        // must be set before this line.
        stateProvider = DoubleCheck.provider(new loading.PaymentSheetLoaderFactory(
                        customerConfigProvider, paymentSheetModule,
                        addressHelper, addressHelperProvider, paymentDataProvider,
                        configProvider, analyticsReporterProvider,
                        coroutineContextProvider, accountStatusModule, linkStoreProvider));
        bacsProvider = DoubleCheck.provider(BacsStateProvider.BacsStateHolder.INSTANCE);
        // The subcomponent builder provider and the API repository binding are local values, used
        // only by the Link handler factory together with the Link store.
        SubcomponentBuilderProvider subcomponentBuilderProvider = new SubcomponentBuilderProvider(this);
        config.ApiRepositoryBinding apiRepositoryBinding = new config.ApiRepositoryBinding(formDataModule, 1);
        paymentMethodDataProvider = DoubleCheck.provider(new linkhandler.LinkHandlerFactory(subcomponentBuilderProvider, apiRepositoryBinding, linkStoreProvider));
        // Yields the cached Boolean.FALSE from the DisabledFlagProvider holder.
        falseProvider = DoubleCheck.provider(DisabledFlagProvider.DisabledFlagHolder.INSTANCE);
        formComponentBuilderProvider = new FormComponentBuilderProvider(this);
        addressProvider = DoubleCheck.provider(AddressModelProvider.AddressModelHolder.INSTANCE);
        // CoreFactory is created twice with different inputs: here from the configuration factory,
        // left unwrapped, and on the next line from the core module, cached as the locale
        // provider.
        configurationModule = new core.CoreFactory(linkStateModule, 2);
        localeProvider = DoubleCheck.provider(new core.CoreFactory(coreModule, 0));
    }

}
