/*
 * Closes its dialog on click. Both branches call dismiss(), so mode does not change the outcome.
 */
package app.listeners;

import android.app.Dialog;
import android.view.View;

import com.norviro.norviro.ui.seriedetails.SerieDetailsActivity;

public final class SerieDialogDismissClickListener implements View.OnClickListener {

    public final int mode;
    public final Dialog dialog;

    public SerieDialogDismissClickListener(Dialog dialog, int mode) {
        this.mode = mode;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        switch (mode) {
            case 0: {
                int flags = SerieDetailsActivity.DEFAULT_FLAGS;
                // dismiss() removes the dialog rather than only hiding it.
                dialog.dismiss();
                return;
            }
            default:
                dialog.dismiss();
                return;
        }
    }
}
