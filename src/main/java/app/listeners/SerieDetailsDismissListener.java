/*
 * Dismisses its dialog on click. Action values 0 to 4 and any other value all run the same dismiss
 * call.
 */
package app.listeners;

import android.app.Dialog;
import android.view.View;

public final class SerieDetailsDismissListener implements View.OnClickListener {
    public final Dialog dialog;
    public final int action;

    public SerieDetailsDismissListener(Dialog dialog, int action) {
        this.action = action;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        switch (action) {
            case 0: dialog.dismiss();break;
            case 1: dialog.dismiss(); break;
            case 2: dialog.dismiss();break;
            case 3: dialog.dismiss(); break;
            case 4: dialog.dismiss(); break;
            default: dialog.dismiss(); break;
        }
    }
}
