package app.ui.handlers;

import android.app.Dialog;
import android.view.View;

/**
 * The close button of the Wi-Fi-only dialog (kind 2). Every kind closes the dialog it was given.
 */
public final class HandlerDialogClickListener implements View.OnClickListener {
    public final int kind;
    public final Dialog dialog;

    public HandlerDialogClickListener(Dialog dialog, int kind) {
        this.kind = kind;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        dialog.dismiss();
    }
}
