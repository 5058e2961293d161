/*
 * Declares the one binding step of the address builder, returning the builder so calls chain.
 */
package app.paymentsheet.di;

import android.app.Application;

import org.jetbrains.annotations.NotNull;

public interface AddressElementComponentFactory {
    @NotNull
    AddressElementComponentBuilder bindApplication(@NotNull Application application);
}
