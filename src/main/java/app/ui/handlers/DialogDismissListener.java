/*
 * Dismisses its Dialog on click. All four branches (0, 1, 2 and default) call dismiss(), so any
 * actionType gives the same result. RemoveFromHistoryDialog uses it with type 0 for the cancel
 * button.
 */
package app.ui.handlers;

import android.app.Dialog;
import android.view.View;

public final class DialogDismissListener implements View.OnClickListener {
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
            default:
                this.dialog.dismiss();
                return;
        }
    }

    public DialogDismissListener(Dialog dialog, int i) {
        this.actionType = i;
        this.dialog = dialog;
    }
}
