/*
 * Saves the av-th link of the response's first episode through AppUtils.saveEpisode, giving it the
 * host context, that Episode and the host's AppComponent, and then hides the dialog.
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

public final class SourceOpenListener implements View.OnClickListener {
    public final NestedServerOwner source;
    public final CommentsResponse chart;
    public final int av;
    public final Dialog div;

    public SourceOpenListener(NestedServerOwner source, CommentsResponse response, int av, Dialog div) {
        this.source = source;
        this.chart = response;
        this.av = av;
        this.div = div;
    }

    @Override
    public final void onClick(View result) {
        StreamingHost.PlayerHost playerHost = this.source.playerHost;
        Context context = playerHost.host.context;
        CommentsResponse episodes = this.chart;
        // Only episode 0 is read, and av must be a valid index into its links.
        String link = ((EpisodeLink) ((Episode) episodes.getEpisodes().get(0)).getLinks().get(this.av)).getLink();
        AppComponent afterLoad = playerHost.host.appComponent;
        // Unlike the download listener, this call also receives the host's AppComponent.
        AppUtils.saveEpisode(context, link, (Episode) episodes.getEpisodes().get(0), afterLoad);
        // The dialog is hidden only after the save call returns.
        this.div.hide();
    }
}
