/*
 * Opens an episode link picked in a dialog. index selects among the first episode's own
 * EpisodeLink entries, read through getLinks and getLink. That episode and URL go to
 * AppUtils.openEpisode with the player host's context, and the dialog is hidden. Unlike the
 * QualityOption-based listeners, the URL comes from the response itself.
 */
package app.streaming;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import com.norviro.norviro.data.model.episode.Episode;
import com.norviro.norviro.data.model.episode.EpisodeLink;
import com.norviro.norviro.data.model.responses.CommentsResponse;
import app.managers.AppComponent;
import app.ui2.AppUtils;

public final class EpisodeSourceListener implements View.OnClickListener {
    public final StreamingHost.PlayerHost.DetailsItemHolder owner;
    public final CommentsResponse episodes;
    public final int index;
    public final Dialog dialog;

    public EpisodeSourceListener(StreamingHost.PlayerHost.DetailsItemHolder owner, CommentsResponse episodes, int index, Dialog dialog) {
        this.owner = owner;
        this.episodes = episodes;
        this.index = index;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        StreamingHost.PlayerHost playerHost = this.owner.parent;
        Context context = playerHost.host.context;
        CommentsResponse response = this.episodes;
        // Example: index 2 takes the third EpisodeLink of the first episode; an index past the end
        // throws IndexOutOfBoundsException and the dialog stays visible.
        String url = ((EpisodeLink) ((Episode) response.getEpisodes().get(0)).getLinks().get(this.index)).getLink();
        Episode episode = (Episode) response.getEpisodes().get(0);
        AppComponent appComponent = playerHost.host.appComponent;
        AppUtils.openEpisode(context, url, episode);
        this.dialog.hide();
    }
}
