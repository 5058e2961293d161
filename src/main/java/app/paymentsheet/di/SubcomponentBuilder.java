/*
 * Contract for building an AddressViewModelSubcomponent with no further inputs.
 */
package app.paymentsheet.di;

import org.jetbrains.annotations.NotNull;

public interface SubcomponentBuilder {
    @NotNull
    subcomponents.AddressViewModelSubcomponent build();
}
