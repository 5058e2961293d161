/*
 * Dismisses its dialog on any click. kind is kept but never read, and the dialog parameter carries
 * no non-null annotation here.
 */
package app.ui.handlers;

import android.app.Dialog;
import android.view.View;

public final class DialogDismissListener3 implements View.OnClickListener {
    public final int kind;
    public final Dialog dialog;

    public DialogDismissListener3(final Dialog dialog, int kind) {
        this.kind = kind;
        this.dialog = dialog;
    }

    @Override
    public void onClick(final View v) {
        dialog.dismiss();
    }
}
