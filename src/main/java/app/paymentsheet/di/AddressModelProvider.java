/*
 * Factory whose get() returns the shared DefaultInputHandler.DefaultFactory instance. The nested
 * holder keeps one provider instance, which PaymentSheetComponent wraps with DoubleCheck.
 */
package app.paymentsheet.di;

import dagger.internal.Factory;

public final class AddressModelProvider implements Factory {
    @Override
    public final Object get() {
        return handlers.DefaultInputHandler.DefaultFactory.INSTANCE;
    }

    public static final class AddressModelHolder {
        public static final AddressModelProvider INSTANCE = new AddressModelProvider();
    }

}
