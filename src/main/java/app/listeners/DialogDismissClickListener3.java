/*
 * Dismisses the given dialog when clicked; both branches of the action check call dismiss, so any
 * action value gives the same result.
 */
package app.listeners;

import android.app.Dialog;
import android.view.View;

public final class DialogDismissClickListener3 implements View.OnClickListener
{
    public final Dialog dialog;
    public final int action;

    public DialogDismissClickListener3(final Dialog dialog, final int action) {
        this.action = action;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        if (this.action == 0) {
            this.dialog.dismiss();
        } else {
            this.dialog.dismiss();
        }
    }
}
