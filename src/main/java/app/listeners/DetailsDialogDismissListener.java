/*
 * Dismisses the given dialog on click; every kind value, including unlisted ones, leads to the
 * same dismiss call, so kind has no effect on behaviour.
 */
package app.listeners;

import android.app.Dialog;
import android.view.View;

public final class DetailsDialogDismissListener implements View.OnClickListener {
    public final int kind;
    public final Dialog dialog;

    public DetailsDialogDismissListener(final Dialog dialog, final int kind) {
        this.kind = kind;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        switch (kind) {
            case 0 -> dialog.dismiss();
            case 1 -> dialog.dismiss();
            case 2 -> dialog.dismiss();
            default -> dialog.dismiss();

        }

    }
}
