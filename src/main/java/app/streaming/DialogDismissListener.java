/*
 * Click listener that dismisses the held dialog for every kind; the branch for kinds other than 0
 * and 1 first reads HomeFragment's static paging config.
 */
package app.streaming;

import android.app.Dialog;
import android.view.View;

import app.home.HomeFragment;
import androidx.paging.PagedList;

public final class DialogDismissListener implements View.OnClickListener {
    /**
     * Chooses the onClick branch; each branch ends in dismiss().
     */
    public final int kind;
    public final Dialog dialog;

    public DialogDismissListener(Dialog dialog, int kind) {
        this.kind = kind;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                this.dialog.dismiss();
                return;
            case 1:
                this.dialog.dismiss();
                return;
            default:
                PagedList.Config pageConfig = HomeFragment.adConfig;
                this.dialog.dismiss();
                return;
        }
    }
}
