/*
 * Click listener that dismisses its dialog. CastChoiceListener uses it with action 0 for the
 * player sheet's close button, but every action value, cases 0 to 3 and the default alike, ends in
 * the same dismiss call.
 */
package app.listeners;

import android.app.Dialog;
import android.view.View;

public final class DetailsCloseListener implements View.OnClickListener {
    public final Dialog dialog;
    public final int action;

    public DetailsCloseListener(Dialog dialog, int action) {
        this.action = action;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        switch (action) {
            case 0: dialog.dismiss();break;
            case 1: dialog.dismiss(); break;
            case 2: dialog.dismiss(); break;
            case 3: dialog.dismiss();break;
            default:
                dialog.dismiss();

        }

    }
}
