/*
 * Serves two stream-choice dialogs from one click listener, picked by type, with the first, second
 * and extra fields holding different objects for each. Type 0 reads them as a comments adapter, an
 * episode and a URL string, and plays that URL through the adapter with the episode's first link.
 * Any other type reads them as a stream response observer, a comments response and a
 * latest-episodes item. It then plays the link at this position from the response's first episode.
 * Both branches hide the dialog afterwards.
 */
package adlisteners;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import com.norviro.norviro.data.model.episode.LatestEpisodes;

import com.norviro.norviro.data.model.episode.Episode;
import com.norviro.norviro.data.model.episode.EpisodeLink;
import com.norviro.norviro.data.model.responses.CommentsResponse;
import app.playback.EpisodeAdapter;
import app.playback.StreamResponseObserver;
import app.ui2.AppUtils;

public final class StreamOptionClickListener implements View.OnClickListener {
    public final Dialog dialog;
    public final int position;
    /**
     * These slots are untyped, so an object of the wrong type for the branch taken fails with
     * ClassCastException only at click time.
     */
    public final Object first;
    public final Object second;
    public final Object extra;
    public final int type;

    public StreamOptionClickListener(int position, int type, Dialog dialog, Object first, Object second, Object extra) {
        this.type = type;
        this.first = first;
        this.second = second;
        this.position = position;
        this.extra = extra;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                DetailsController.CommentAdapter commentAdapter = (DetailsController.CommentAdapter) this.first;
                commentAdapter.getClass();
                Episode episode = (Episode) this.second;
                EpisodeLink episodeLink = (EpisodeLink) episode.getLinks().get(0);
                commentAdapter.playStream(this.position, (String) this.extra, episode, episodeLink);
                this.dialog.hide();
                break;
            default:
                EpisodeAdapter.EpisodeViewHolder itemHolder = ((StreamResponseObserver) this.first).holder;
                Context context = itemHolder.repository.context;
                String link = ((EpisodeLink) ((Episode) ((CommentsResponse) this.second).getEpisodes().get(0)).getLinks().get(this.position)).getLink();
                Object obj = itemHolder.repository.appConfig;
                AppUtils.playLatestEpisode(context, link, (LatestEpisodes) this.extra);
                this.dialog.hide();
                break;
        }
    }
}
