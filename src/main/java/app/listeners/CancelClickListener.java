/*
 * Click handler that dismisses the dialog it was built with; kind is stored, but the switch has
 * only a default branch, so every value ends in the same dismiss.
 */
package app.listeners;

import android.app.Dialog;
import android.view.View;

public final class CancelClickListener implements View.OnClickListener {
    public final int kind;
    public final Dialog dialog;

    public CancelClickListener(Dialog dialog, int kind) {
        this.kind = kind;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        Dialog dialog;
        switch (kind) {
            default: {
                dialog = this.dialog;
                dialog.dismiss();
            }
        }

    }
}
