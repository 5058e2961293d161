/*
 * Closes the dialog it holds when clicked; kind 0, kind 1 and any other kind all just dismiss it.
 */
package app.ui.handlers;

import android.app.Dialog;
import android.view.View;

public final class DialogCloseListener2 implements View.OnClickListener {

    /**
     * Chooses a switch branch, but every branch does the same thing.
     */
    public final int kind;
    public final Dialog dialog;

    public DialogCloseListener2(Dialog d, int i) {
        this.kind = i;
        this.dialog = d;
    }

    @Override
    public void onClick(View v) {
        switch (this.kind) {
            case 0:
                this.dialog.dismiss();
                break;
            case 1:
                this.dialog.dismiss();
                break;
            default:
                this.dialog.dismiss();
                break;
        }
    }

}
