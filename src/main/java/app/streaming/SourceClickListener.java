/*
 * Plays the first link of the first episode in a response. It reads getEpisodes().get(0), takes
 * link 0 and passes it to PlayerHost.playEpisodeUrl with the stored History, then hides the
 * dialog.
 */
package app.streaming;

import android.app.Dialog;
import android.view.View;

import com.norviro.norviro.data.local.entity.History;

import com.norviro.norviro.data.model.episode.Episode;
import com.norviro.norviro.data.model.episode.EpisodeLink;
import com.norviro.norviro.data.model.responses.CommentsResponse;

public final class SourceClickListener implements View.OnClickListener {
    public final StreamingHost.PlayerHost.NestedServerOwner holderOwner;
    public final CommentsResponse episode;
    public final History history;
    public final Dialog dialog;

    public SourceClickListener(StreamingHost.PlayerHost.NestedServerOwner downloadChoiceCallback, CommentsResponse episode, History history, Dialog dialog) {
        this.holderOwner = downloadChoiceCallback;
        this.episode = episode;
        this.history = history;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        // The NestedServerOwner is used as a CommentsObserver; its parent is the player host that
        // plays the URL.
        CommentsObserver commentsObserver = this.holderOwner;
        
        Episode nestedEpisode = (Episode) this.episode.getEpisodes().get(0);
        // The same 0 is the link index and the index argument to playEpisodeUrl; both the episode
        // list and the link list must be non-empty.
        int i = 0;
        String url = ((EpisodeLink) nestedEpisode.getLinks().get(i)).getLink();
        StreamingHost.PlayerHost.playEpisodeUrl(commentsObserver.parent, this.episode, this.history, i, url);
        this.dialog.hide();
    }
}
