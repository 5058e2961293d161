package app.listeners;

import android.app.Dialog;
import android.view.View;

import com.norviro.norviro.data.local.entity.History;
import com.norviro.norviro.data.local.entity.Media;
import com.norviro.norviro.data.model.episode.LatestEpisodes;
import com.norviro.norviro.ui.seriedetails.SerieDetailsActivity;

import app.playback.EpisodeAdapter;
import app.playback.StreamResponseObserver;

/**
 * The built-in player row of the player chooser opened for a latest episode's stream: plays the
 * episode's link in the app's player, then hides the chooser.
 */
public final class WatchClickListener implements View.OnClickListener {
    public final StreamResponseObserver owner;
    public final LatestEpisodes episode;
    public final Dialog dialog;
    public final int kind;

    public WatchClickListener(StreamResponseObserver owner, LatestEpisodes episode, Dialog dialog, int kind) {
        this.owner = owner;
        this.episode = episode;
        this.dialog = dialog;
        this.kind = kind;
    }

    /** The series screen's resume entry: its watch button plays the stream links of that entry. */
    public SerieDetailsActivity activity;
    public Media media;
    public History history;

    public WatchClickListener(SerieDetailsActivity activity, Media media, History history, int kind) {
        this((StreamResponseObserver) null, null, null, kind);
        this.activity = activity;
        this.media = media;
        this.history = history;
    }

    @Override
    public void onClick(View view) {
        if (activity != null) {
            activity.fetchStreamLinks(history, media);
            return;
        }
        EpisodeAdapter.EpisodeViewHolder.playEpisodeLocal(owner.holder, episode, episode.getLink());
        dialog.hide();
    }
}
