/*
 * Injects an AssinaturaActivity with two values, in this order: the view-model factory from
 * viewModelFactories, then, as its paymentManager, the object from appComponentProvider. A target
 * of another type fails at the cast before either field is set.
 */
package app.di;

import com.norviro.norviro.ui.assinatura.AssinaturaActivity;
import dagger.android.AndroidInjector;

public final class AssinaturaActivityMembersInjector implements AndroidInjector<Object> {
    public final AppComponent component;

    public AssinaturaActivityMembersInjector(AppComponent component) {
        this.component = component;
    }

    @Override
    public final void inject(Object target) {
        var instance = (AssinaturaActivity) target;
        var foo = component.viewModelFactories.get();
        instance.viewModelFactory = foo;
        var bar = component.appComponentProvider.get();
        instance.paymentManager = bar;
    }
}
