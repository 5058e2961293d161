/*
 * Each get returns a new NotificationHandlerServiceSubcomponentFactory built from the component's
 * self field, the same kind of factory that NotificationHandlerServiceFactoryProvider returns.
 */
package app.di;

import javax.inject.Provider;

public final class HandlerFactoryProvider implements Provider<Object> {
    public final AppComponent component;

    public HandlerFactoryProvider(AppComponent appComponent)  {
        this.component = appComponent;
    }

    @Override
    public final Object get() {
        return new NotificationHandlerServiceSubcomponentFactory(component.self);
    }
}
