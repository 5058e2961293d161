package app.webcast;

import android.app.Dialog;
import android.view.View;

import com.norviro.norviro.data.model.episode.LatestEpisodes;

import app.playback.EpisodeAdapter;
import app.ui2.AppUtils;

/**
 * The Web Video Caster row of a latest episode's player chooser: hands the chosen link to the web
 * caster, then hides the chooser.
 */
public final class WebCastClickListener implements View.OnClickListener {
    public final EpisodeAdapter.EpisodeViewHolder holder;
    public final String link;
    public final LatestEpisodes episode;
    public final Dialog dialog;

    public WebCastClickListener(EpisodeAdapter.EpisodeViewHolder holder, String link, LatestEpisodes episode,
                                Dialog dialog) {
        this.holder = holder;
        this.link = link;
        this.episode = episode;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        AppUtils.openLatestEpisodeWeb(holder.adapter.context, link, episode);
        dialog.hide();
    }
}
