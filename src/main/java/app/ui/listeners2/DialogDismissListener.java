/*
 * Closes the held dialog when the attached view is clicked; kind is stored, but every branch
 * dismisses the dialog in the same way.
 */
package app.ui.listeners2;

import android.app.Dialog;
import android.view.View;

public final class DialogDismissListener implements View.OnClickListener {
    // Identifies the dialog this listener belongs to; every kind just dismisses it
    public final int kind;
    public final Dialog dialog;

    /**
     * The argument order is dialog then kind, unlike the kind-first constructors of the other
     * listeners here.
     */
    public DialogDismissListener(Dialog dialog, int kind) {
        this.kind = kind;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        Dialog data = this.dialog;
        switch (kind) {
            case 0: {
                data.dismiss();
                break;
            }
            case 1: {
                data.dismiss();
                break;
            }
            default: {
                data.dismiss();
            }
        }
    }
}
