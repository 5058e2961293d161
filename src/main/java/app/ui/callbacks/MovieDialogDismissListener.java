/*
 * Closes its dialog when the bound view is clicked. Action codes 0 through 4 each have a case, but
 * every case, including default, makes the same dismiss call, so the stored code does not change
 * the outcome.
 */
package app.ui.callbacks;

import android.app.Dialog;
import android.view.View;

public final class MovieDialogDismissListener implements View.OnClickListener {
    public final int action;
    public final Dialog dialog;

    public MovieDialogDismissListener(Dialog dialog, int action) {
        this.action = action;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // Any action value, in or out of 0–4, results in dialog.dismiss().
        switch (action) {

            case 0:
                dialog.dismiss();
                break;

            case 1:
                dialog.dismiss();
                break;

            case 2:
                dialog.dismiss();
                break;

            case 3:
                dialog.dismiss();
                break;

            case 4:
                dialog.dismiss();
                break;

            default:
                dialog.dismiss();
                break;
        }
    }
}
