/*
 * Dismisses the dialog it was given when clicked. Both kinds end in dismiss(), and the default one
 * first reads HomeFragment.adConfig, which runs that class's static initialization if it has not
 * yet run.
 */
package app.streaming;

import android.app.Dialog;
import android.view.View;

import app.home.HomeFragment;
import androidx.paging.PagedList;

public final class DismissClickListener implements View.OnClickListener {
    public final int kind;
    public final Dialog dialog;

    public DismissClickListener(Dialog dialog, int kind) {
        this.kind = kind;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        Dialog dialog = this.dialog;
        switch (this.kind) {
            case 0:
                dialog.dismiss();
                return;
            default:
                PagedList.Config adConfig = HomeFragment.adConfig;
                dialog.dismiss();
                return;
        }
    }
}
