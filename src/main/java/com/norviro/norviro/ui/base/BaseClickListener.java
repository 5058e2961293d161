package com.norviro.norviro.ui.base;

import android.app.Dialog;
import android.view.View;

/**
 * The close button of the report dialog once it is shown again (kind 2). Every kind closes the dialog it was given.
 */
public final class BaseClickListener implements View.OnClickListener {
    public final int kind;
    public final Dialog dialog;

    public BaseClickListener(Dialog dialog, int kind) {
        this.kind = kind;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        dialog.dismiss();
    }
}
