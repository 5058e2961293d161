/*
 * Same flow as the launch listener, except that the episode and its link go to
 * AppUtils.openLatestEpisodeWeb. The context comes from the adapter of the observer's holder, and
 * the dialog is hidden afterwards.
 */
package app.playback;

import android.app.Dialog;
import android.view.View;

import app.ui2.AppUtils;

import com.norviro.norviro.data.model.episode.LatestEpisodes;

public final class EpisodeWebClickListener implements View.OnClickListener {
    public final StreamResponseObserver owner;
    public final LatestEpisodes episode;
    public final Dialog dialog;

    public EpisodeWebClickListener(StreamResponseObserver owner, LatestEpisodes episode, Dialog dialog) {
        this.owner = owner;
        this.episode = episode;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        EpisodeAdapter.EpisodeViewHolder holder = owner.holder;
        AppUtils.openLatestEpisodeWeb(holder.adapter.context, this.episode.getLink(), this.episode);
        this.dialog.hide();
    }
}
