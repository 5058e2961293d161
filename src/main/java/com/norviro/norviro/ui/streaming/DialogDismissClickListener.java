/*
 * Click listener that dismisses its dialog on any click; type 0 and every other type take separate
 * switch branches that both only call dismiss(), so the type has no visible effect.
 */
package com.norviro.norviro.ui.streaming;

import android.app.Dialog;
import android.view.View;

public final class DialogDismissClickListener implements View.OnClickListener {
    public final int type;
    public final Dialog dialog;

    public DialogDismissClickListener(Dialog dialog, int i) {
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
            default:
                dialog.dismiss();
                return;
        }
    }
}
