package androidx.fragment.app;

import app.managers.ActionListener;

/**
 * Outlined read of the signed-in user's premium flag from the auth manager: c gives 1 for a
 * premium user and 0 otherwise, as the play and unlock paths compare it.
 */
public final class g0_2 {
    private g0_2() {
    }

    public static int c(ActionListener authManager) {
        return authManager.getUser().getPremium().intValue();
    }
}
