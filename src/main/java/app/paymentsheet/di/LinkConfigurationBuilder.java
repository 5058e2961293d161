/*
 * Takes one LinkConfiguration and builds a FormLinkComponent over the host component.
 * bindLinkConfiguration comes first; build passes the stored configuration to
 * Checks.checkRequirement before constructing.
 */
package app.paymentsheet.di;

import com.ibm.icu.text.Checks;
import com.stripe.android.link.LinkConfiguration;

public final class LinkConfigurationBuilder implements link.LinkComponent.Builder {
    public LinkConfiguration configuration;
    public final FormHostComponent component;

    public LinkConfigurationBuilder(FormHostComponent component) {
        this.component = component;
    }

    @Override
    public final link.LinkComponent.Builder bindLinkConfiguration(LinkConfiguration configuration) {
        // Calling getClass makes a null configuration throw NullPointerException here.
        configuration.getClass();
        this.configuration = configuration;
        return this;
    }

    @Override
    public final link.LinkComponent build() {
        Checks.checkRequirement(LinkConfiguration.class, this.configuration);
        return new FormLinkComponent(this.component, this.configuration);
    }

}
