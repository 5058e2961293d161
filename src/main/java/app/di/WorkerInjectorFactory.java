package app.di;

import app.player.actions.PlayerActionsFragment;
import dagger.android.AndroidInjector;

/**
 * Creates injectors for PlayerActionsFragment targets. A null target throws NullPointerException
 * and any other type throws ClassCastException before a new WorkerMembersInjector is returned.
 */
public final class WorkerInjectorFactory implements AndroidInjector.Factory<Object> {
    public final AppComponent component;

    public WorkerInjectorFactory(AppComponent component) {
        this.component = component;
    }

    @Override
    public final AndroidInjector create(Object target) {
        ((PlayerActionsFragment) target).getClass();
        return new WorkerMembersInjector(component);
    }
}
