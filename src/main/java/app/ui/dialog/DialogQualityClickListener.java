package app.ui.dialog;

import android.app.Dialog;
import android.view.View;

import com.norviro.norviro.data.model.episode.LatestEpisodes;

import app.playback.StreamResponseObserver;
import app.ui2.AppUtils;

/**
 * The VLC row of the player chooser opened for a latest episode's stream: plays the episode's
 * link in VLC, then hides the chooser.
 */
public final class DialogQualityClickListener implements View.OnClickListener {
    public final StreamResponseObserver owner;
    public final LatestEpisodes episode;
    public final Dialog dialog;
    public final int kind;

    public DialogQualityClickListener(StreamResponseObserver owner, LatestEpisodes episode, Dialog dialog, int kind) {
        this.owner = owner;
        this.episode = episode;
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        AppUtils.streamLatestEpisodeWithVlc(owner.holder.adapter.context, episode.getLink(), episode);
        dialog.hide();
    }
}
