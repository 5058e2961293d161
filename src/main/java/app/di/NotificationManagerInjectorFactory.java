/*
 * Creates injectors for NotificationManager targets. A null target throws NullPointerException and
 * any other type throws ClassCastException before a new NotificationManagerMembersInjector is
 * returned.
 */
package app.di;

import com.norviro.norviro.ui.notifications.NotificationManager;
import dagger.android.AndroidInjector;

public final class NotificationManagerInjectorFactory implements AndroidInjector.Factory<Object> {
    public final AppComponent component;

    public NotificationManagerInjectorFactory(AppComponent component) {
        this.component = component;
    }

    @Override
    public final AndroidInjector create(Object target) {
        ((NotificationManager) target).getClass();
        return new NotificationManagerMembersInjector(component);
    }
}
