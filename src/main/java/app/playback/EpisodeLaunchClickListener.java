/*
 * On click, opens a latest episode through AppUtils.openLatestEpisode, passing the episode's own
 * link as the second argument, then hides the dialog.
 */
package app.playback;

import android.app.Dialog;
import android.view.View;

import app.ui2.AppUtils;

import com.norviro.norviro.data.model.episode.LatestEpisodes;

public final class EpisodeLaunchClickListener implements View.OnClickListener {
    public final StreamResponseObserver owner;
    public final LatestEpisodes episode;
    public final Dialog dialog;

    public EpisodeLaunchClickListener(StreamResponseObserver owner, LatestEpisodes episode, Dialog dialog) {
        this.owner = owner;
        this.episode = episode;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // The context comes from the adapter, reached through the observer's holder.
        EpisodeAdapter.EpisodeViewHolder holder = owner.holder;

        AppUtils.openLatestEpisode(holder.adapter.context, this.episode.getLink(), this.episode);
        this.dialog.hide();
    }
}
