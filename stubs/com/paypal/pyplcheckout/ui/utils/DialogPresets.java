// Stand-in for the PayPal Checkout SDK's com.paypal.pyplcheckout.ui.utils.DialogPresets (not served).
package com.paypal.pyplcheckout.ui.utils;

import kotlin.jvm.functions.Function0;

/** The checkout's ready-made dialogs. */
public final class DialogPresets {
    private DialogPresets() {
    }

    /** The positive click of a confirm dialog: the dialog closes, then the action runs. */
    public static void c(Function0 onConfirm, DialogMaker dialogMaker) {
        dialogMaker.dismiss();
        onConfirm.invoke();
    }
}
