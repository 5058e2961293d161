/*
 * Click listener that dismisses the dialog it was built with, whatever view was clicked. The type
 * code from the constructor picks a switch branch, but every branch (cases 0 to 4, and the default
 * for any other value) ends with the same dismiss() call, so the type changes no visible
 * behaviour.
 */
package com.norviro.norviro.ui.streaming;

import android.app.Dialog;
import android.view.View;

import com.norviro.norviro.ui.moviedetails.MovieDetailsActivity;
import com.norviro.norviro.ui.settings.SettingsActivity;

import androidx.paging.PagedList;
import app.home.HomeFragment;

public final class DialogCloseClickListener implements View.OnClickListener {
    /**
     * Branch selector set once at construction; any int is accepted because values outside 0 to 4
     * fall to the default branch.
     */
    public final int type;
    public final Dialog dialog;

    public DialogCloseClickListener(Dialog dialog, int i) {
        this.type = i;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        Dialog dialog = this.dialog;
        switch (this.type) {
            case 0: {
                int i = StreamingetailsActivity.DEFAULT_FLAGS;
                dialog.dismiss();
                return;
            }
            case 1: {
                int i = SettingsActivity.INITIAL_ZERO;
                dialog.dismiss();
                return;
            }
            case 2:
                dialog.dismiss();
                return;
            case 3:
                dialog.dismiss();
                return;
            case 4: {
                PagedList.Config adConfig2 = HomeFragment.adConfig;
                dialog.dismiss();
                return;
            }
            default: {
                int i = MovieDetailsActivity.DEFAULT_FLAGS;
                dialog.dismiss();
                return;
            }
        }
    }
}
