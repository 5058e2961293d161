/*
 * Creates injectors for StreamingetailsActivity targets. A null target throws NullPointerException
 * and any other type throws ClassCastException before a new StreamingDetailsMembersInjector is
 * returned.
 */
package app.di;

import com.norviro.norviro.ui.streaming.StreamingetailsActivity;
import dagger.android.AndroidInjector;

public final class StreamingDetailsInjectorFactory implements AndroidInjector.Factory<Object> {
    public final AppComponent component;

    public StreamingDetailsInjectorFactory(AppComponent component) {
        this.component = component;
    }

    @Override
    public final AndroidInjector create(Object target) {
        ((StreamingetailsActivity) target).getClass();
        return new StreamingDetailsMembersInjector(component);
    }
}
