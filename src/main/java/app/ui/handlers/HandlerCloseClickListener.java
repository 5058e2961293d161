package app.ui.handlers;

import android.app.Dialog;
import android.view.View;

/**
 * The close button of the no-stream-episode dialog (kind 3). Every kind closes the dialog it was given.
 */
public final class HandlerCloseClickListener implements View.OnClickListener {
    public final int kind;
    public final Dialog dialog;

    public HandlerCloseClickListener(Dialog dialog, int kind) {
        this.kind = kind;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        dialog.dismiss();
    }
}
