package app.listeners;

import android.app.Dialog;
import android.view.View;

import com.norviro.norviro.data.model.episode.Episode;

/**
 * The play button of an episode's mini dialog on a season list (mode 0): closes the dialog and
 * plays the episode the way its row does.
 */
public final class VlcOptionListener implements View.OnClickListener {
    public final MediaListFragment.ListItemActions holder;
    public final Episode episode;
    public final int position;
    public final Dialog dialog;
    public final int mode;

    public VlcOptionListener(MediaListFragment.ListItemActions holder, Episode episode, int position, Dialog dialog, int mode) {
        this.holder = holder;
        this.episode = episode;
        this.position = position;
        this.dialog = dialog;
        this.mode = mode;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
        holder.requestEpisode(episode, position);
    }
}
