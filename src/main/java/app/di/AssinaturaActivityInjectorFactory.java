/*
 * Creates injectors for AssinaturaActivity. A null target throws NullPointerException and any
 * other type throws ClassCastException before a new AssinaturaActivityMembersInjector is returned
 * for that target.
 */
package app.di;

import com.norviro.norviro.ui.assinatura.AssinaturaActivity;
import dagger.android.AndroidInjector;

public final class AssinaturaActivityInjectorFactory implements AndroidInjector.Factory<Object> {
    public final AppComponent component;

    public AssinaturaActivityInjectorFactory(AppComponent component) {
        this.component = component;
    }

    @Override
    public final AndroidInjector create(Object target) {
        ((AssinaturaActivity) target).getClass();
        return new AssinaturaActivityMembersInjector(component);
    }
}
