/*
 * Collects a layout spec, initial values, a coroutine scope and a client secret for a form on the
 * address component. Only coroutineScope has a setter; the other fields are public and assigned
 * directly. buildFormSubcomponent runs Checks.checkRequirement on four fields, then creates a
 * FormSubcomponent from the layout spec, initial values and client secret.
 */
package app.paymentsheet.di;

import com.ibm.icu.text.Checks;
import com.stripe.android.model.StripeIntent;
import com.stripe.android.uicore.elements.IdentifierSpec;

import java.util.Map;

import kotlinx.coroutines.CoroutineScope;

public final class FormSubcomponentBuilder implements formcontroller.FormControllerBuilder {
    public elements.LayoutSpec args;
    public Map<IdentifierSpec, String> initialValues;
    public Map<IdentifierSpec, String> defaultValues;
    public CoroutineScope coroutineScope;
    public StripeIntent stripeIntent;
    public String clientSecret;
    public final AddressElementComponent selfComponent;

    public FormSubcomponentBuilder(AddressElementComponent component) {
        selfComponent = component;
    }

    @Override
    public final FormSubcomponentBuilder coroutineScope(scope.CloseableCoroutineScope coroutineScope) {
        this.coroutineScope = coroutineScope;
        return this;
    }

    public final FormSubcomponent buildFormSubcomponent() {
        // The checks cover args, initialValues, coroutineScope and clientSecret, in that order.
        Checks.checkRequirement(elements.LayoutSpec.class, args);
        Checks.checkRequirement(Map.class, initialValues);
        Checks.checkRequirement(CoroutineScope.class, coroutineScope);
        Checks.checkRequirement(String.class, clientSecret);
        return new FormSubcomponent(this.selfComponent, args, initialValues, clientSecret);
    }

}
