package androidx.fragment.app;

import app.managers.ActionListener;

/**
 * The outlined premium-flag read of g0_2, under the name the anime screen's resume button calls:
 * 1 for a premium user, 0 otherwise.
 */
public final class CloseDialogListener {
    private CloseDialogListener() {
    }

    public static int getDismissState(ActionListener authManager) {
        return g0_2.c(authManager);
    }
}
