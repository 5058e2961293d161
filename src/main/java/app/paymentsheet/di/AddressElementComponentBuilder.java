/*
 * Collects an Application and pairs it with the component and eventConfig in a new
 * AddressElementSubcomponent. bindApplication returns the builder so calls chain; eventConfig is a
 * public field assigned directly.
 */
package app.paymentsheet.di;

import android.app.Application;

import com.ibm.icu.text.Checks;

public final class AddressElementComponentBuilder implements AddressElementComponentFactory {
    public Application application;
    public navigation.AddressViewModel.Args eventConfig;
    public final AddressElementComponent component;

    public AddressElementComponentBuilder(AddressElementComponent component) {
        this.component = component;
    }

    @Override
    public final AddressElementComponentBuilder bindApplication(Application application) {
        // Calling getClass dereferences the argument, so a null Application throws
        // NullPointerException here.
        application.getClass();
        this.application = application;
        return this;
    }

    public final AddressElementSubcomponent buildSubcomponent() {
        // Both fields go through Checks.checkRequirement before the subcomponent is created.
        Checks.checkRequirement(Application.class, this.application);
        Checks.checkRequirement(navigation.AddressViewModel.Args.class, this.eventConfig);
        return new AddressElementSubcomponent(this.component, this.application, this.eventConfig);
    }

}
