/*
 * Plays the index-th link of the response's first episode through PlayerHost.playEpisode, passing
 * along the saved History, and then hides the dialog it came from. In the episode picker, it is
 * attached to the easyplex row of the external-player sheet.
 */
package app.streaming;

import android.app.Dialog;
import android.view.View;

import com.norviro.norviro.data.local.entity.History;

import com.norviro.norviro.data.model.episode.Episode;
import com.norviro.norviro.data.model.episode.EpisodeLink;

import java.util.List;

import com.norviro.norviro.data.model.responses.CommentsResponse;

public final class EpisodeSelectListener implements View.OnClickListener {
    public final NestedEpisodeOwner owner;
    public final CommentsResponse seriesDetails;
    public final History history;
    public final int index;
    public final Dialog dialog;

    public EpisodeSelectListener(NestedEpisodeOwner owner, CommentsResponse seriesDetails, History history, int index, Dialog dialog) {
        this.owner = owner;
        this.seriesDetails = seriesDetails;
        this.history = history;
        this.index = index;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        NestedEpisodeOwner nestedEpisodeOwner = this.owner;
        CommentsResponse commentsResponse = this.seriesDetails;
        // Only episode 0 is read, and index must lie within its links or get() throws.
        List<EpisodeLink> links = ((Episode) commentsResponse.getEpisodes().get(0)).getLinks();
        int i = this.index;
        String url = links.get(i).getLink();
        // The same index is passed along with the URL, so playback and history refer to one link
        // position.
        StreamingHost.PlayerHost.playEpisode(nestedEpisodeOwner.playerHost, commentsResponse, this.history, i, url);
        // hide() only makes the dialog invisible and does not dismiss it.
        this.dialog.hide();
    }
}
