/*
 * Each build call creates a new AddressViewModelSubcomponent over the stored
 * AddressElementComponent, with no inputs and no checks.
 */
package app.paymentsheet.di;

public final class SubcomponentBuilderImpl implements SubcomponentBuilder {
    public final AddressElementComponent component;

    public SubcomponentBuilderImpl(AddressElementComponent component) {
        this.component = component;
    }

    @Override
    public final subcomponents.AddressViewModelSubcomponent build() {
        return new subcomponents.AddressViewModelSubcomponent(component);
    }

}
