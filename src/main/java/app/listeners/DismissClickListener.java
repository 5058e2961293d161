/*
 * Closes a dialog on click. The mode picks one of four switch branches (0, 1, 2 or any other
 * value), and every branch calls dismiss.
 */
package app.listeners;

import android.app.Dialog;
import android.view.View;

import com.norviro.norviro.ui.settings.SettingsActivity;

public final class DismissClickListener implements View.OnClickListener {

    /**
     * Branch selector. No value changes the outcome, since all branches dismiss.
     */
    public final int mode;

    public final Dialog dialog;

    public DismissClickListener(Dialog dialog, int mode) {
        this.mode = mode;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        Dialog dialog = this.dialog;
        // The dialog is read into a local before the switch; each case then calls dismiss on it
        // and returns.
        switch (this.mode) {
            case 0:
                dialog.dismiss();
                return;
            case 1: {
                int flags = SettingsActivity.SETTINGS_FLAGS;
                dialog.dismiss();
                return;
            }
            case 2:
                dialog.dismiss();
                return;
            default:
                dialog.dismiss();
                return;
        }
    }
}
