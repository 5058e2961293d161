package app.stream;

import android.app.Dialog;
import android.view.View;

import com.norviro.norviro.data.model.episode.LatestEpisodes;
import com.norviro.norviro.data.model.responses.CommentsResponse;

import app.playback.StreamResponseObserver;
import app.ui2.AppUtils;

/**
 * The Web Video Caster row of the player chooser opened for a latest episode's chosen stream:
 * hands that stream to the web caster, then hides the chooser.
 */
public final class WebCastClickListener implements View.OnClickListener {
    public final int position;
    public final int kind;
    public final Dialog dialog;
    public final StreamResponseObserver observer;
    public final CommentsResponse response;
    public final LatestEpisodes episode;

    public WebCastClickListener(int position, int kind, Dialog dialog, StreamResponseObserver observer,
                                CommentsResponse response, LatestEpisodes episode) {
        this.position = position;
        this.kind = kind;
        this.dialog = dialog;
        this.observer = observer;
        this.response = response;
        this.episode = episode;
    }

    @Override
    public void onClick(View view) {
        AppUtils.openLatestEpisodeWeb(observer.holder.adapter.context,
                response.getEpisodes().get(0).getLinks().get(position).getLink(), episode,
                response.getEpisodes().get(0).getLinks().get(position));
        dialog.hide();
    }
}
