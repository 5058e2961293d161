package app.di;

import app.player.actions.AccountPresenter;
import actions.WorkerActions;
import dagger.android.AndroidInjector;

/**
 * Fills the three component-provided fields of a WorkerActions target.
 */
public final class WorkerMembersInjector implements AndroidInjector<Object> {
    public final AppComponent component;

    public WorkerMembersInjector(AppComponent component) {
        this.component = component;
    }

    @Override
    public final void inject(Object target) {
        // WorkerActions is assigned to an AccountPresenter variable, so it must be a subtype of
        // it.
        AccountPresenter instance = (WorkerActions) target;
        var foo = component.mediaLibrary.get();
        instance.mediaLibrary = foo;
        var bar1 = component.accountSession.get();
        instance.accountSession = bar1;
        var bar2 = component.settingsRepository.get();
        instance.settingsRepository = bar2;
    }
}
