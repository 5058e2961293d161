/*
 * Contract for a component that creates FormViewModel instances. Its builder takes form arguments
 * and an enabled flow before build, and each setter returns the builder so calls chain.
 */
package app.paymentsheet.di;

import com.stripe.android.paymentsheet.paymentdatacollection.FormArguments;

import kotlinx.coroutines.flow.Flow;

import org.jetbrains.annotations.NotNull;

public interface FormComponent {

    @NotNull
    forms.FormViewModel createFormViewModel();

    interface FormComponentBuilder {
        @NotNull
        FormComponentBuilder setFormArguments(@NotNull FormArguments arguments);

        @NotNull
        FormComponentBuilder setEnabledFlow(@NotNull Flow<Boolean> enabledFlow);

        @NotNull
        FormComponent build();
    }
}
