/*
 * Creates injectors for SplashActivity targets. A null target throws NullPointerException and any
 * other type throws ClassCastException before a new SplashActivityMembersInjector is returned.
 */
package app.di;

import com.norviro.norviro.ui.splash.SplashActivity;
import dagger.android.AndroidInjector;

public final class SplashActivityInjectorFactory implements AndroidInjector.Factory<Object> {
    public final AppComponent component;

    public SplashActivityInjectorFactory(AppComponent component) {
        this.component = component;
    }

    @Override
    public final AndroidInjector create(Object target) {
        ((SplashActivity) target).getClass();
        return new SplashActivityMembersInjector(component);
    }
}
