/*
 * Click handler in which every kind ends by dismissing its dialog; the kind only decides which
 * details activity's DEFAULT_FLAGS is read on the way.
 */
package app.listeners;

import android.app.Dialog;
import android.view.View;

import com.norviro.norviro.ui.animes.AnimeDetailsActivity;
import com.norviro.norviro.ui.moviedetails.MovieDetailsActivity;
import com.norviro.norviro.ui.seriedetails.SerieDetailsActivity;

public final class MenuDismissClickListener implements View.OnClickListener {
    public final int kind;
    public final Dialog dialog;

    public MenuDismissClickListener(Dialog dialog, int kind) {
        this.kind = kind;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        Dialog dialog = this.dialog;
        switch (kind) {
            // Case 0 has no break and falls through to the shared dismiss, so kinds 0, 1, 3 and 4
            // take the same path.
            case 0:
                int serieFlags = SerieDetailsActivity.DEFAULT_FLAGS;
            case 1:
            case 3:
            case 4:
                dialog.dismiss();
                break;
            case 2:
                int animeFlags = AnimeDetailsActivity.DEFAULT_FLAGS;
                dialog.dismiss();
                break;
            default:
                int movieFlags = MovieDetailsActivity.DEFAULT_FLAGS;
                dialog.dismiss();
        }

    }
}
