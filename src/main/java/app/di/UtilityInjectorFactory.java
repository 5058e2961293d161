/*
 * Creates the injector for StreamingDetailFragment targets by constructing n_2 with the component.
 * ConnectionProvider supplies new instances of this factory.
 */
package app.di;

import com.vungle.warren.utility.n_2;
import dagger.android.AndroidInjector;
import app.ui.handlers.StreamingDetailFragment;

public final class UtilityInjectorFactory implements AndroidInjector.Factory<Object> {
    public final AppComponent component;

    public UtilityInjectorFactory(AppComponent component) {
        this.component = component;
    }

    @Override
    public final AndroidInjector create(Object target) {
        ((StreamingDetailFragment) target).getClass();
        return new n_2(component);
    }
}
