/*
 * Chooses between two injectors by the kind given at construction. Kind 0 checks for a
 * GenresFragment and returns ModelMembersInjector; any other kind checks for an AccountPresenter
 * and returns AccountPresenterMembersInjector. SecondaryProvider builds it with kind 1.
 */
package app.di;

import app.player.actions.AccountPresenter;
import app.ui.browse.GenresFragment;
import dagger.android.AndroidInjector;

public final class ScopedInjectorFactory implements AndroidInjector.Factory<Object> {
    public final int idx;
    public final AppComponent component;

    public ScopedInjectorFactory(AppComponent component, int kind) {
        this.idx = kind;
        this.component = component;
    }

    @Override
    public final AndroidInjector create(Object target) {
        // Only 0 is matched exactly, so kinds 1, 2 or -1 all take the default branch. There, a
        // GenresFragment target would fail the AccountPresenter cast with ClassCastException.
        switch (this.idx) {
            case 0:
                ((GenresFragment) target).getClass();
                return new ModelMembersInjector(component);
            default:
                ((AccountPresenter) target).getClass();
                return new AccountPresenterMembersInjector(component);
        }
    }
}
