/*
 * Opens the first episode of a response through AppUtils.openEpisode with the URL of the first
 * QualityOption. The context comes from the host reached through the source-select callback's
 * observer, and the dialog is then hidden. Unlike EpisodeLinkListener it takes no index and always
 * uses the first link.
 */
package app.streaming;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import java.util.ArrayList;

import com.norviro.norviro.data.model.episode.Episode;
import com.norviro.norviro.data.model.quality.QualityOption;
import com.norviro.norviro.data.model.responses.CommentsResponse;
import app.managers.AppComponent;
import app.ui2.AppUtils;

public final class ServerPickListener implements View.OnClickListener {
    public final SourceSelectCallback owner;
    public final ArrayList links;
    public final CommentsResponse episodes;
    public final Dialog dialog;

    public ServerPickListener(SourceSelectCallback owner, ArrayList links, CommentsResponse episodes, Dialog dialog) {
        this.owner = owner;
        this.links = links;
        this.episodes = episodes;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        CommentsObserver commentsObserver = this.owner.commentsObserver;
        Context context = commentsObserver.parent.outer.context;
        // An empty links or episode list throws before hide() runs.
        String url = ((QualityOption) this.links.get(0)).url;
        Episode episode = (Episode) this.episodes.getEpisodes().get(0);
        AppComponent appComponent = commentsObserver.parent.outer.appComponent;
        AppUtils.openEpisode(context, url, episode);
        this.dialog.hide();
    }
}
