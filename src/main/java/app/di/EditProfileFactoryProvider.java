/*
 * Each get builds a new EditProfileActivitySubcomponentFactory from the component's self field;
 * nothing is cached between calls.
 */
package app.di;

import javax.inject.Provider;

public final class EditProfileFactoryProvider implements Provider<Object> {
    public final AppComponent component;

    public EditProfileFactoryProvider(AppComponent appComponent)  {
        this.component = appComponent;
    }

    @Override
    public final Object get() {
        return new EditProfileActivitySubcomponentFactory(component.self);
    }
}
