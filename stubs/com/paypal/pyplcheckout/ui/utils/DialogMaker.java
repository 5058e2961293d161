// Stand-in for the PayPal Checkout SDK's com.paypal.pyplcheckout.ui.utils.DialogMaker (not served).
package com.paypal.pyplcheckout.ui.utils;

import android.app.Dialog;

/** Makes the checkout's dialogs and holds the one shown. */
public class DialogMaker {

    /** Told when the dialog's positive button is clicked. */
    public interface PositiveClickListener {
        void onPositiveClick(DialogMaker dialogMaker);
    }

    private Dialog dialog;

    public void setDialog(Dialog dialog) {
        this.dialog = dialog;
    }

    /** Dismisses the dialog shown, if any. */
    public void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
            dialog = null;
        }
    }
}
