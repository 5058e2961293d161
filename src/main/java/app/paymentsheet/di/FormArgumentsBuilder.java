/*
 * Builder for a FormComponent on a FormHostComponent. The two setters store the form arguments and
 * an enabled flow, each returning the builder for chaining. build passes both fields to
 * Checks.checkRequirement, then hands them with the host to a new FormComponentImpl.
 */
package app.paymentsheet.di;

import com.ibm.icu.text.Checks;
import com.stripe.android.paymentsheet.paymentdatacollection.FormArguments;

import kotlinx.coroutines.flow.Flow;

public final class FormArgumentsBuilder implements FormComponent.FormComponentBuilder {
    public FormArguments arguments;
    public Flow<Boolean> enabledFlow;
    public final FormHostComponent component;

    public FormArgumentsBuilder(FormHostComponent component) {
        this.component = component;
    }

    @Override
    public final FormComponent.FormComponentBuilder setFormArguments(FormArguments args) {
        // Calling getClass makes a null argument throw NullPointerException here instead of
        // reaching build.
        args.getClass();
        this.arguments = args;
        return this;
    }

    @Override
    public final FormComponent.FormComponentBuilder setEnabledFlow(Flow<Boolean> enabledFlow) {
        // The same null check applies to the flow.
        enabledFlow.getClass();
        this.enabledFlow = enabledFlow;
        return this;
    }

    @Override
    public final FormComponent build() {
        Checks.checkRequirement(FormArguments.class, this.arguments);
        Checks.checkRequirement(Flow.class, this.enabledFlow);
        return new FormComponentImpl(this.component, this.arguments, this.enabledFlow);
    }


}
