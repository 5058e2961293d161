/*
 * Click listener that dismisses the dialog it was built with. The action code is stored, but cases
 * 0, 1, 2 and default all do the same dismiss, so any value behaves the same;
 * StreamChoiceListener2 passes 1 for its sheet's close button.
 */
package app.listeners;

import android.app.Dialog;
import android.view.View;

public final class CloseDialogListener implements View.OnClickListener {
    public final Dialog dialog;
    public final int action;

    public CloseDialogListener(Dialog dialog, int action) {
        this.action = action;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        switch (action) {
            case 0: dialog.dismiss(); break;
            case 1: dialog.dismiss(); break;
            case 2: dialog.dismiss(); break;
            default:
                dialog.dismiss();
        }

    }
}
