package app.playback.sources;

import android.app.Dialog;
import android.view.View;

/**
 * Close button of a dialog (kind 1: the subscribe prompt of the streaming rows): dismisses the
 * dialog.
 */
public final class SourceDismissListener implements View.OnClickListener {
    public final Dialog dialog;
    public final int kind;

    public SourceDismissListener(Dialog dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
