/*
 * Dismisses the held Dialog on click. Both switch branches call dismiss(), so actionType never
 * changes the result.
 */
package app.ui.handlers;

import android.app.Dialog;
import android.view.View;

public final class DialogCloseListener implements View.OnClickListener {
    public final int actionType;
    public final Dialog dialog;

    @Override
    public void onClick(View view) {
        switch (actionType) {
            case 0:
                this.dialog.dismiss();
                return;
            default:
                this.dialog.dismiss();
                return;
        }
    }

    public DialogCloseListener(Dialog dialog, int i) {
        this.actionType = i;
        this.dialog = dialog;
    }
}
