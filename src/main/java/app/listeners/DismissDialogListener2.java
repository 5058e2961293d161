/*
 * Dismisses the held dialog when its view is clicked. Action 0, 1 and any other value take the
 * same dismiss path, so the only requirement is a non-null Dialog.
 */
package app.listeners;

import android.app.Dialog;
import android.view.View;

public final class DismissDialogListener2 implements View.OnClickListener {
    public final Dialog dialog;
    public final int action;

    public DismissDialogListener2(Dialog dialog, int action) {
        this.action = action;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        switch (action) {
            case 0: dialog.dismiss();break;
            case 1: dialog.dismiss(); break;
            default: dialog.dismiss(); break;
        }
    }
}
