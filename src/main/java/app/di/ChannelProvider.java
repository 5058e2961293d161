/*
 * Each get call returns a new AdListenerScreenSubcomponentFactory built on the component's self
 * field; nothing is cached between calls.
 */
package app.di;

import javax.inject.Provider;

public final class ChannelProvider implements Provider<Object> {
    public final AppComponent component;

    public ChannelProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public final Object get() {
        return new AdListenerScreenSubcomponentFactory(component.self);
    }
}
