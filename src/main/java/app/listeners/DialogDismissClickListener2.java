package app.listeners;

import android.app.Dialog;
import android.view.View;

import app.home.HomeFragment;
import paging.CastDetailsModel;

public final class DialogDismissClickListener2 implements View.OnClickListener {

    public final int mode;
    public final Dialog dialog;

    public DialogDismissClickListener2(Dialog dialog, int mode) {
        this.mode = mode;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        // All modes only dismiss the dialog; the config read in modes 1 and 2 is not used.
        switch (mode) {
            case 0:
                dialog.dismiss();
                return;
            case 1: {
                CastDetailsModel.Config config = HomeFragment.pagedListConfig;
                dialog.dismiss();
                return;
            }
            default: {
                CastDetailsModel.Config config = HomeFragment.pagedListConfig;
                dialog.dismiss();
                return;
            }
        }
    }
}
