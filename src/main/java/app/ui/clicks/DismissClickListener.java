/*
 * Dismisses the dialog it was built with on every click. All six switch branches, default
 * included, make the same dismiss call, so any kind value gives the same result.
 */
package app.ui.clicks;

import android.app.Dialog;
import android.view.View;

/**
 * Click listener that dismisses its dialog.
 */
public final class DismissClickListener implements View.OnClickListener {

    /**
     * Only selects a switch case; every case behaves identically.
     */
    public final int kind;
    public final Dialog dialog;

    public DismissClickListener(Dialog dialog, int kind) {
        this.kind = kind;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        // A null dialog throws NullPointerException on the click, in whichever branch runs.
        Dialog d = dialog;
        switch (kind) {
            case 0:
                d.dismiss();
                break;
            case 1:
                d.dismiss();
                break;
            case 2:
                d.dismiss();
                break;
            case 3:
                d.dismiss();
                break;
            case 4:
                d.dismiss();
                break;
            default:
                d.dismiss();
                break;
        }
    }
}
