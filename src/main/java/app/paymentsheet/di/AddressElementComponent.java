/*
 * Wires the object graph for the address element from a context and the activity arguments. The
 * constructor assigns each field once, in dependency order: a factory that takes a field must come
 * after the line that assigns it, or it would receive a still-null final field. Most providers are
 * wrapped by DoubleCheck, so each gives one cached instance for the life of this component. The
 * three addressproviders objects and the analytics executor factory are stored unwrapped. Context
 * and arguments enter through InstanceFactory and feed the network client, the string provider and
 * the launcher config.
 */
package app.paymentsheet.di;

import android.content.Context;
import android.content.res.Resources;

import com.stripe.android.core.networking.NetworkClient;
import com.stripe.android.paymentsheet.addresselement.AddressElementActivityContract;
import com.stripe.android.paymentsheet.addresselement.AddressElementNavigator;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

import kotlin.coroutines.CoroutineContext;

public final class AddressElementComponent {
    public final AddressElementComponent selfComponent = this;
    public final AddressElementActivityContract.Args arguments;
    public final Context context;
    public final Provider<AddressElementNavigator> addressStateProvider;
    public final addressproviders.AddressControllerProvider addressControllerFactory;
    public final addressproviders.AddressStoreProvider addressStoreModule;
    public final Provider<Boolean> enabledProvider;
    public final Provider<logging.Logger> configProvider;
    public final Provider<CoroutineContext> coroutineContextProvider;
    public final executor.AnalyticsRequestExecutorFactory resourceModule;
    public final InstanceFactory contextInstance;
    public final InstanceFactory argumentsInstance;
    public final Provider<String> stringProvider;
    public final Provider<NetworkClient> networkProvider;
    public final Provider<autocomplete.AutocompleteRepository> addressUIProvider;
    public final Provider<autocomplete.AutocompleteClient> addressFormProvider;
    public final addressproviders.AddressRouterProvider addressRouterModule;
    public final Provider<launcher.AddressLauncherConfig> addressScreenProvider;
    public final Provider<Resources> resourcesProvider;

    /**
     * contextModule feeds only the work-context factory, coreModule only the logger factory, and
     * module is passed to the string, network client, autocomplete client and launcher config
     * factories.
     */
    public AddressElementComponent(core.CoroutineContextModule contextModule, core.CoreModule coreModule, AddressElementModule module, Context context, AddressElementActivityContract.Args arguments) {
        this.arguments = arguments;
        this.context = context;
        // The navigator comes from a holder singleton; DoubleCheck makes every get() return that
        // same cached value.
        this.addressStateProvider = DoubleCheck.provider(navigation.NavigatorFactory.Holder.INSTANCE);
        // These three providers receive this component while it is still being constructed.
        this.addressControllerFactory = new addressproviders.AddressControllerProvider(this, 1);
        this.addressStoreModule = new addressproviders.AddressStoreProvider(this, 1);
        // enabledProvider is assigned before the logger factory on the next line because that
        // factory captures it, and it always yields Boolean.FALSE.
        this.enabledProvider = DoubleCheck.provider(FalseProvider.FalseHolder.INSTANCE);
        configProvider = DoubleCheck.provider(new core.LoggerFactory(coreModule, this.enabledProvider, 0));
        coroutineContextProvider = DoubleCheck.provider(new core.WorkContextFactory(contextModule));
        // Captures both the logger and the work-context providers, so it must follow them; it is
        // kept as a plain factory without DoubleCheck.
        resourceModule = new executor.AnalyticsRequestExecutorFactory(this.configProvider, this.coroutineContextProvider);
        // Wrapping the raw context and arguments lets the factories below take them as provider
        // dependencies.
        contextInstance = InstanceFactory.create(context);
        argumentsInstance = InstanceFactory.create(arguments);
        // Chain: arguments feed the string provider, which together with the context feeds the
        // network client on the next line.
        stringProvider = DoubleCheck.provider(new ArgumentsStringFactory(module, this.argumentsInstance));
        networkProvider = DoubleCheck.provider(new NetworkClientFactory(module, this.contextInstance, this.stringProvider));
        // The autocomplete repository needs the executor factory, the work context and the network
        // client, so it follows all three.
        addressUIProvider = DoubleCheck.provider(new autocomplete.AutocompleteRepositoryFactory(this.resourceModule, this.coroutineContextProvider, this.networkProvider));
        addressFormProvider = DoubleCheck.provider(new providers.AutocompleteClientFactory(module, this.addressUIProvider));
        addressRouterModule = new addressproviders.AddressRouterProvider(this, 1);
        // The launcher config is built from the module, the context and the arguments.
        addressScreenProvider = DoubleCheck.provider(new AddressLauncherConfigFactory(module, this.contextInstance, this.argumentsInstance));
        resourcesProvider = DoubleCheck.provider(new resources.ResourcesFactory(this.contextInstance, 0));
    }

}
