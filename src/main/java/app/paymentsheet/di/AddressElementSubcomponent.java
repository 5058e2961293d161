/*
 * Holds the address component together with the Application and the view-model arguments that
 * AddressElementComponentBuilder.buildSubcomponent passes in. It does no work of its own.
 */
package app.paymentsheet.di;

import android.app.Application;

public final class AddressElementSubcomponent {
    public final AddressElementComponent component;
    public final navigation.AddressViewModel.Args eventConfig;
    public final Application application;

    public AddressElementSubcomponent(AddressElementComponent component, Application application, navigation.AddressViewModel.Args eventConfig) {
        this.component = component;
        this.eventConfig = eventConfig;
        this.application = application;
    }
}
