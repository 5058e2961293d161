package app.ui.callbacks;

import android.app.Dialog;
import android.view.View;

/**
 * The first button of the payment error dialog (kind 2). Every kind closes the dialog it was given.
 */
public final class CallbackClickListener implements View.OnClickListener {
    public final int kind;
    public final Dialog dialog;

    public CallbackClickListener(Dialog dialog, int kind) {
        this.kind = kind;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        dialog.dismiss();
    }
}
