package app.handlers;

import android.app.Dialog;
import android.view.View;

/**
 * The close button of a bottom dialog (the movies-by-network list): dismisses the dialog. kind is
 * the branch the callers name (7: close), the one branch there is.
 */
public final class DialogActionListener implements View.OnClickListener {
    public final Dialog dialog;
    public final int kind;

    public DialogActionListener(Dialog dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
