/*
 * Builds the members injector for one of two target types, chosen by the kind passed to the
 * constructor. Kind 0 gives a BaseActivityMembersInjector and any other kind gives a
 * UserProfilesMembersInjector, and both are bound to the same component. PrimaryHandlerProvider
 * passes 0 and SecondaryHandlerProvider passes 1.
 */
package app.di;

import com.norviro.norviro.ui.base.BaseActivity;
import com.norviro.norviro.ui.users.UserProfiles;
import dagger.android.AndroidInjector;

public final class ActivityInjectorFactory implements AndroidInjector.Factory<Object> {
    public final int idx;
    public final AppComponent component;

    public ActivityInjectorFactory(AppComponent component, int kind) {
        this.idx = kind;
        this.component = component;
    }

    @Override
    public final AndroidInjector create(Object target) {
        // The cast checks the target's type before an injector is built. For example, kind 1 with
        // a BaseActivity target throws ClassCastException, and a null target throws
        // NullPointerException from getClass.
        switch (this.idx) {
            case 0:
                ((BaseActivity) target).getClass();
                return new BaseActivityMembersInjector(component);
            default:
                ((UserProfiles) target).getClass();
                return new UserProfilesMembersInjector(component);
        }
    }
}
