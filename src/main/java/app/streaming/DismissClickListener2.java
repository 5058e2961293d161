/*
 * Closes the held dialog on click. Every branch of the switch on tv, including the default, ends
 * in dismiss(), so any selector value gives the same visible result.
 */
package app.streaming;

import android.app.Dialog;
import android.view.View;

import com.norviro.norviro.ui.moviedetails.MovieDetailsActivity;

public final class DismissClickListener2 implements View.OnClickListener {
    /**
     * Selector supplied by the caller; cases 0 to 2 and every other value all dismiss the dialog.
     */
    public final int tv;
    public final Dialog dialog;

    public DismissClickListener2(Dialog dialog, int i) {
        this.tv = i;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        Dialog dialog = this.dialog;
        switch (tv) {
            case 0:
                dialog.dismiss();
                return;
            case 1:
                dialog.dismiss();
                return;
            case 2:
                dialog.dismiss();
                return;
            default: {
                int i = MovieDetailsActivity.K;
                dialog.dismiss();
                return;
            }
        }
    }
}
