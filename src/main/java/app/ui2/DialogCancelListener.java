/*
 * A click listener that dismisses its dialog; action 0, action 1 and every other value take the
 * same path, so the stored action never changes the result.
 */
package app.ui2;

import android.app.Dialog;
import android.view.View;

public final class DialogCancelListener implements View.OnClickListener {

    public final int action;
    public final Dialog d;

    public DialogCancelListener(Dialog d, int action) {
        this.action = action;
        this.d = d;
    }

    @Override
    public void onClick(View view) {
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
