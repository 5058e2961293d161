/*
 * Injects a NotificationHandlerService with the object from the component's mediaLibrary provider.
 * A target of any other type fails with ClassCastException at the cast, before the provider is
 * called.
 */
package app.di;

import com.norviro.norviro.ui.notifications.NotificationHandlerService;
import dagger.android.AndroidInjector;

public final class NotificationHandlerMembersInjector implements AndroidInjector<Object> {
    public final AppComponent component;

    public NotificationHandlerMembersInjector(AppComponent component) {
        this.component = component;
    }

    @Override
    public final void inject(Object target) {
        var instance = (NotificationHandlerService) target;
        var foo = component.mediaLibrary.get();
        instance.mediaLibrary = foo;
    }
}
