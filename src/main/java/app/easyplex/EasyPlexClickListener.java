package app.easyplex;

import android.app.Dialog;
import android.view.View;

import com.norviro.norviro.data.model.episode.LatestEpisodes;
import com.norviro.norviro.data.model.responses.CommentsResponse;

import app.playback.EpisodeAdapter;
import app.playback.StreamResponseObserver;

/**
 * The built-in player row of the player chooser opened for a latest episode's chosen stream: plays
 * that stream in the app's player (as the chooser-less path does), then hides the chooser.
 */
public final class EasyPlexClickListener implements View.OnClickListener {
    public final int position;
    public final int kind;
    public final Dialog dialog;
    public final StreamResponseObserver observer;
    public final LatestEpisodes episode;
    public final CommentsResponse response;

    public EasyPlexClickListener(int position, int kind, Dialog dialog, StreamResponseObserver observer,
                                 LatestEpisodes episode, CommentsResponse response) {
        this.position = position;
        this.kind = kind;
        this.dialog = dialog;
        this.observer = observer;
        this.episode = episode;
        this.response = response;
    }

    @Override
    public void onClick(View view) {
        EpisodeAdapter.EpisodeViewHolder.playEpisode(observer.holder, episode,
                response.getEpisodes().get(0).getLinks().get(position).getLink());
        dialog.hide();
    }
}
