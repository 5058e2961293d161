/*
 * Click handler that closes the dialog it was created with. Every value of type, including ones
 * with no case of their own, reaches a dismiss call, so the value only chooses which branch runs
 * and never changes the outcome.
 */
package app.listeners;

import android.app.Dialog;
import android.view.View;

import com.norviro.norviro.ui.animes.AnimeDetailsActivity;
import com.norviro.norviro.ui.settings.SettingsActivity;

public final class DismissDialogListener implements View.OnClickListener {

    /**
     * Branch selector: 0 to 4 have explicit cases and any other value goes to default.
     */
    public final int type;
    public final Dialog dialog;

    public DismissDialogListener(Dialog dialog, int type) {
        this.type = type;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        Dialog dialog1 = dialog;
        switch (type) {
            case 0:
                dialog1.dismiss();
                break;
            case 1:
                int x = SettingsActivity.INITIAL_ZERO;
                dialog1.dismiss();
                break;
            case 2:
                dialog1.dismiss();
                break;
            case 3:
                dialog1.dismiss();
                break;
            case 4:
                int l = AnimeDetailsActivity.DEFAULT_FLAGS;
                dialog1.dismiss();
                break;

            default:
                dialog1.dismiss();
                break;
        }
    }
}
