package app.ui2;

import android.app.Dialog;
import android.view.View;

/**
 * {@code DialogDismissListener} handles onClick() of the Dialog.
 */
public final class DialogDismissListener implements View.OnClickListener {

    public final int action;
    public final Dialog d;

    public DialogDismissListener(Dialog d, int action) {
        this.action = action;
        this.d = d;
    }

    @Override
    public void onClick(View v) {
        // All action codes do the same thing: dismiss the dialog.
        switch (action) {
            case 0:
                d.dismiss();
                break;

            case 1:
                d.dismiss();
                break;

            default:
                d.dismiss();
                break;
        }

    }
}
