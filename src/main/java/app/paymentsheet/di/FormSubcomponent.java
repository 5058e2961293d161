/*
 * Holds the address component together with the layout spec, initial values and client secret that
 * FormSubcomponentBuilder.buildFormSubcomponent passes in.
 */
package app.paymentsheet.di;

import com.stripe.android.model.StripeIntent;
import com.stripe.android.uicore.elements.IdentifierSpec;

import java.util.Map;

public final class FormSubcomponent {
    public final AddressElementComponent component;
    public final elements.LayoutSpec args;
    public final String clientSecret;
    public final StripeIntent stripeIntent;
    public final Map<IdentifierSpec, String> initialValues;
    public final Map<IdentifierSpec, String> defaultValues;

    public FormSubcomponent(AddressElementComponent component, elements.LayoutSpec args, Map<IdentifierSpec, String> initialValues, String clientSecret) {
        this.component = component;
        this.args = args;
        this.clientSecret = clientSecret;
        this.stripeIntent = null;
        this.initialValues = initialValues;
        this.defaultValues = null;
    }

}
