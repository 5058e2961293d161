/*
 * Closes the given dialog when the view is clicked. The kind value selects a switch branch, and
 * both branches end by dismissing the dialog.
 */
package adlisteners;

import android.app.Dialog;
import android.view.View;

import com.norviro.norviro.ui.animes.AnimeDetailsActivity;

public final class DismissClickListener implements View.OnClickListener {
    /**
     * Only 0 selects the first case; any other value takes the default branch, which just
     * dismisses.
     */
    public final int kind;
    public final Dialog dialog;

    public DismissClickListener(Dialog dialog, int kind) {
        this.kind = kind;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        Dialog dialog = this.dialog;
        switch (this.kind) {
            case 0:
                int dummy = AnimeDetailsActivity.initMarker;
                dialog.dismiss();
                return;
            default:
                dialog.dismiss();
                return;
        }
    }
}
