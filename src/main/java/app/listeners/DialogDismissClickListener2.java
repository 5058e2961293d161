/*
 * Closes the dialog it was built with on any click; each branch ends in dismiss(), so the mode
 * never changes the result.
 */
package app.listeners;

import android.app.Dialog;
import android.view.View;

import app.home.HomeFragment;
import androidx.paging.PagedList;

public final class DialogDismissClickListener2 implements View.OnClickListener {

    public final int mode;
    public final Dialog dialog;

    public DialogDismissClickListener2(Dialog dialog, int mode) {
        this.mode = mode;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        switch (mode) {
            case 0:
                // dismiss() removes the dialog rather than only hiding it.
                dialog.dismiss();
                return;
            case 1: {
                PagedList.Config config = HomeFragment.adConfig;
                dialog.dismiss();
                return;
            }
            default: {
                PagedList.Config config = HomeFragment.adConfig;
                dialog.dismiss();
                return;
            }
        }
    }
}
