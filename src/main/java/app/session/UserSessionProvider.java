/*
 * Gives the graph a new UserSession on every get().
 */
package app.session;

import app.provider.AppModule;
import com.norviro.norviro.ui.users.UserSession;
import dagger.internal.Factory;

/**
 * The session of the signed-in user.
 */
public final class UserSessionProvider implements Factory {
    public final AppModule module;
    public final int id;

    public UserSessionProvider(AppModule module, int id) {
        this.module = module;
        this.id = id;
    }

    @Override
    public final Object get() {
        // Throws NullPointerException if the module is null; the id does not affect which object
        // is built.
        module.getClass();
        return new UserSession();
    }
}
