/*
 * Closes the given dialog on click; every state value, including ones outside 0 to 4, leads to the
 * same dismiss.
 */
package app.ui.clicks;

import android.app.Dialog;
import android.view.View;

public final class DialogDismissListener implements View.OnClickListener {

    public final Dialog dialog;
    /**
     * Any int is accepted; no value changes what onClick does.
     */
    public final int state;

    public DialogDismissListener(Dialog dialog, final int value) {
        this.dialog = dialog;
        this.state = value;
    }

    @Override
    public void onClick(View view) {
        switch (state) {
            case 0:
            case 1:
            case 3:
            case 4:
                this.dialog.dismiss();
                break;

            case 2:
                this.dialog.dismiss();
                break;

            default:
                this.dialog.dismiss();
        }
    }
}
