package app.di;

import app.player.actions.AccountPresenter;
import app.player.actions.PlayerActionsFragment;
import dagger.android.AndroidInjector;

/**
 * Injects a PlayerActionsFragment with three fields, in order: mediaLibrary, authRepository from
 * actionListener, and settingsManager from appComponentProvider. The fields are written through
 * the AccountPresenter type, which the assignment below shows PlayerActionsFragment to be.
 */
public final class WorkerMembersInjector implements AndroidInjector<Object> {
    public final AppComponent component;

    public WorkerMembersInjector(AppComponent component) {
        this.component = component;
    }

    @Override
    public final void inject(Object target) {
        // The cast requires a PlayerActionsFragment, so a plain AccountPresenter of another type
        // still fails here with ClassCastException.
        AccountPresenter instance = (PlayerActionsFragment) target;
        var foo = component.mediaLibrary.get();
        instance.mediaLibrary = foo;
        var bar1 = component.actionListener.get();
        instance.authRepository = bar1;
        var bar2 = component.appComponentProvider.get();
        instance.settingsManager = bar2;
    }
}
