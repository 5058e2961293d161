package adlisteners;

import android.app.Dialog;
import android.view.View;

import com.norviro.norviro.data.model.episode.Episode;

/**
 * The play button of an episode's mini play dialog: it closes the dialog and plays the episode as
 * the row's play button does (login and availability checks included).
 */
public final class PlayDialogClickListener implements View.OnClickListener {
    public final DetailsController.CommentAdapter holder;
    public final Episode episode;
    public final int position;
    public final Dialog dialog;
    public final int mode;

    public PlayDialogClickListener(DetailsController.CommentAdapter holder, Episode episode, int position, Dialog dialog, int mode) {
        this.holder = holder;
        this.episode = episode;
        this.position = position;
        this.dialog = dialog;
        this.mode = mode;
    }

    @Override
    public final void onClick(View view) {
        this.dialog.dismiss();
        new StreamClickListener(this.holder, this.episode, this.position).onClick(view);
    }
}
