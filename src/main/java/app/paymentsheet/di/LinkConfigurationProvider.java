/*
 * Provider whose every get() returns a new LinkConfigurationBuilder bound to the host's
 * selfComponent, with nothing cached.
 */
package app.paymentsheet.di;

import dagger.internal.Provider;

public final class LinkConfigurationProvider implements Provider {
    public final FormHostComponent component;

    public LinkConfigurationProvider(FormHostComponent component) {
        this.component = component;
    }

    @Override
    public final Object get() {
        return new LinkConfigurationBuilder(this.component.selfComponent);
    }

}
