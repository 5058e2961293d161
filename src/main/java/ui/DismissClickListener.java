/*
 * Closes a Dialog on click: every branch of onClick, including default for values outside 0 to 4,
 * ends in dismiss, so the result does not depend on type. Dismiss listeners on the dialog, such as
 * the observer removal that DialogClickListener sets up, are triggered by that call.
 */
package ui;

import android.app.Dialog;
import android.view.View;

import androidx.paging.PagedList;

import com.norviro.norviro.ui.seriedetails.SerieDetailsActivity;

import app.home.HomeFragment;

/**
 * Dismisses its dialog; {@code type} only tells the call sites apart.
 */
public final class DismissClickListener implements View.OnClickListener {
    public final int type;
    public final Dialog dialog;

    /**
     * Nothing is checked here; a null dialog fails only when the click calls dismiss.
     */
    public DismissClickListener(Dialog dialog, int type) {
        this.type = type;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        Dialog dialog = this.dialog;
        switch (type) {
            case 0:
                dialog.dismiss();
                return;
            case 1:
                {
                    int state = SerieDetailsActivity.DEFAULT_STATE;
                    dialog.dismiss();
                    return;
                }
            case 2:
                dialog.dismiss();
                return;
            case 3:
                {
                    PagedList.Config config = HomeFragment.adConfig;
                    dialog.dismiss();
                    return;
                }
            case 4:
                dialog.dismiss();
                return;
            default:
                dialog.dismiss();
                return;
        }
    }
}
