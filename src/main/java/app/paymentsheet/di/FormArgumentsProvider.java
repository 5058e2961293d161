/*
 * Provider whose every get() returns a new, uncached FormArgumentsBuilder bound to the host's
 * selfComponent.
 */
package app.paymentsheet.di;

import dagger.internal.Provider;

public final class FormArgumentsProvider implements Provider {
    public final FormHostComponent component;

    public FormArgumentsProvider(FormHostComponent component) {
        this.component = component;
    }

    @Override
    public final Object get() {
        return new FormArgumentsBuilder(this.component.selfComponent);
    }

}
