/*
 * Builds a FormViewModel from the host component's shared services plus the per-form arguments and
 * enabled flow this component was built with.
 */
package app.paymentsheet.di;

import android.content.Context;

import com.stripe.android.paymentsheet.paymentdatacollection.FormArguments;

import kotlinx.coroutines.flow.Flow;

public final class FormComponentImpl implements FormComponent {
    public final FormHostComponent component;
    public final FormArguments arguments;
    public final Flow<Boolean> enabledFlow;

    public FormComponentImpl(FormHostComponent component, FormArguments arguments, Flow<Boolean> enabledFlow) {
        this.component = component;
        this.arguments = arguments;
        this.enabledFlow = enabledFlow;
    }

    @Override
    public final forms.FormViewModel createFormViewModel() {
        FormHostComponent component = this.component;
        Context context = component.context;
        // This local named arguments holds the host's cached LpmRepository; the form arguments
        // themselves come from this.arguments.
        lpm.LpmRepository arguments = component.paymentDataProvider.get();
        // Each call makes a new FormElementsBuilder from the host's cached form resources and work
        // context.
        transform.FormElementsBuilder formHelper = new transform.FormElementsBuilder(component.formResourcesProvider.get(), component.coroutineContextProvider.get());
        return new forms.FormViewModel(context, this.arguments, arguments, formHelper, this.enabledFlow);
    }

}
