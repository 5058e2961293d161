/*
 * Dismisses its dialog on click; kind 0 and the default branch do the same thing, so the stored
 * kind never changes the result.
 */
package app.listeners;

import android.app.Dialog;
import android.view.View;

public final class EpisodeDialogDismissListener implements View.OnClickListener {
    public final int kind;
    public final Dialog dialog;

    public EpisodeDialogDismissListener(final Dialog dialog, final int kind) {
        this.kind = kind;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        switch (kind) {
            case 0 -> dialog.dismiss();
            default -> dialog.dismiss();
        }
    }
}
