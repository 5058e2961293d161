package app.di;

import dagger.android.AndroidInjector;
import handlers.ExtraHandler;

/**
 * Builds the members injector for ExtraHandler.
 */
public final class ItemInjectorFactory implements AndroidInjector.Factory<Object> {
    public final AppComponent component;

    public ItemInjectorFactory(AppComponent component) {
        this.component = component;
    }

    /**
     * The cast throws unless the target is an ExtraHandler.
     */
    @Override
    public final AndroidInjector create(Object target) {
        ((ExtraHandler) target).getClass();
        return new ItemMembersInjector(component);
    }
}
