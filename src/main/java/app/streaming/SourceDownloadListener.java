/*
 * Downloads the av-th link of the response's first episode by handing the link and that Episode to
 * AppUtils.downloadEpisode, using the player host's context, and then hides the dialog.
 */
package app.streaming;
import app.streaming.StreamingHost.PlayerHost.NestedServerOwner;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import app.ui2.AppUtils;

import app.managers.AppComponent;

import com.norviro.norviro.data.model.episode.Episode;
import com.norviro.norviro.data.model.episode.EpisodeLink;

import com.norviro.norviro.data.model.responses.CommentsResponse;

public final class SourceDownloadListener implements View.OnClickListener {
    public final NestedServerOwner source;
    public final CommentsResponse chart;
    /**
     * Position in the first episode's link list; it must be in range or the lookup in onClick
     * throws.
     */
    public final int av;
    public final Dialog div;

    public SourceDownloadListener(NestedServerOwner source, CommentsResponse chart, int av, Dialog div) {
        this.source = source;
        this.chart = chart;
        this.av = av;
        this.div = div;
    }

    @Override
    public final void onClick(View result) {
        StreamingHost.PlayerHost info = this.source.playerHost;
        Context context = info.host.context;
        CommentsResponse grid = this.chart;
        // Only episode 0 is read, even when the response holds several episodes.
        String mode = ((EpisodeLink) ((Episode) grid.getEpisodes().get(0)).getLinks().get(this.av)).getLink();
        // The whole first Episode is passed along with the chosen link, so the download can use
        // its details.
        Episode callable = (Episode) grid.getEpisodes().get(0);
        AppComponent appComponent = info.host.appComponent;
        AppUtils.downloadEpisode(context, mode, callable);
        // hide() keeps the dialog object alive rather than dismissing it.
        this.div.hide();
    }
}
