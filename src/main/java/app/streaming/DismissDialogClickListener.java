/*
 * Close handler that calls dismiss() on the dialog it was built with, removing it rather than
 * hiding it as the option listeners do.
 */
package app.streaming;

import android.app.Dialog;
import android.view.View;

/** Dismisses the given dialog; every mode does the same. */
public final class DismissDialogClickListener implements View.OnClickListener {

    public final int mode;
    public final Dialog dialog;

    public DismissDialogClickListener(Dialog dialog, int mode) {
        this.mode = mode;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        var bottomSheetDialog = dialog;

        switch (mode) {
            case 0:
                bottomSheetDialog.dismiss();
                break;

            case 1:
                bottomSheetDialog.dismiss();
                break;

            // As the last branch, default needs no break; nothing follows it.
            default:
                bottomSheetDialog.dismiss();
        }
    }
}
