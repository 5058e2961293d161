/*
 * Creates injectors for StreamingFragment targets. A null target throws NullPointerException and
 * any other type throws ClassCastException before a new StreamingFragmentMembersInjector is
 * returned.
 */
package app.di;

import com.norviro.norviro.ui.streaming.StreamingFragment;
import dagger.android.AndroidInjector;

public final class StreamingFragmentInjectorFactory implements AndroidInjector.Factory<Object> {
    public final AppComponent component;

    public StreamingFragmentInjectorFactory(AppComponent component) {
        this.component = component;
    }

    @Override
    public final AndroidInjector create(Object target) {
        ((StreamingFragment) target).getClass();
        return new StreamingFragmentMembersInjector(component);
    }
}
