/*
 * Click handler for one entry of a link list. It takes the QualityOption at index, pairs its URL
 * with the first episode of the response, and opens that episode through AppUtils.openEpisode. The
 * context comes from the host reached through the source-select callback's observer. The dialog is
 * then hidden.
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

public final class EpisodeLinkListener implements View.OnClickListener {
    public final SourceSelectCallback owner;
    public final ArrayList links;
    /**
     * Position in links picked by the user; it must be below the list size or get() throws.
     */
    public final int index;
    public final CommentsResponse episodes;
    public final Dialog dialog;

    public EpisodeLinkListener(SourceSelectCallback owner, ArrayList links, int index, CommentsResponse episodes, Dialog dialog) {
        this.owner = owner;
        this.links = links;
        this.index = index;
        this.episodes = episodes;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        CommentsObserver commentsObserver = this.owner.commentsObserver;
        Context context = commentsObserver.parent.outer.context;
        String url = ((QualityOption) this.links.get(this.index)).url;
        // Only the first episode is used whatever index is, so index selects a link, not an
        // episode.
        Episode episode = (Episode) this.episodes.getEpisodes().get(0);
        AppComponent appComponent = commentsObserver.parent.outer.appComponent;
        AppUtils.openEpisode(context, url, episode);
        this.dialog.hide();
    }
}
