/*
 * Returns a new NotificationHandlerServiceSubcomponentFactory built from the component's self
 * field on each get, the same kind of factory HandlerFactoryProvider returns.
 */
package app.di;

import javax.inject.Provider;

public final class NotificationHandlerServiceFactoryProvider implements Provider<Object> {
    public final AppComponent component;

    public NotificationHandlerServiceFactoryProvider(AppComponent appComponent)  {
        this.component = appComponent;
    }

    @Override
    public final Object get() {
        return new NotificationHandlerServiceSubcomponentFactory(component.self);
    }
}
