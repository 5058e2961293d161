/*
 * Dismisses the held Dialog on click. Every actionType, including values outside 0 to 3, reaches
 * the same dismiss() call.
 */
package app.ui.handlers;

import android.app.Dialog;
import android.view.View;

public final class DialogCancelListener implements View.OnClickListener {
    /**
     * Stored and switched on, but it has no effect on behavior, since each branch is identical.
     */
    public final int actionType;
    public final Dialog dialog;

    @Override
    public void onClick(View view) {
        switch (actionType) {
            case 0:
                this.dialog.dismiss();
                return;
            case 1:
                this.dialog.dismiss();
                return;
            case 2:
                this.dialog.dismiss();
                return;
            case 3:
                this.dialog.dismiss();
                return;
            default:
                this.dialog.dismiss();
                return;
        }
    }

    public DialogCancelListener(Dialog dialog, int i) {
        this.actionType = i;
        this.dialog = dialog;
    }
}
