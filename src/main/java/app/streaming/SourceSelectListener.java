/*
 * Launches the first episode of a response through AppUtils.launchEpisode with the first
 * QualityOption's URL. Unlike openEpisode in the sibling listeners, launchEpisode also receives
 * the host's AppComponent. The dialog is then hidden.
 */
package app.streaming;

import android.app.Dialog;
import android.view.View;

import java.util.ArrayList;

import com.norviro.norviro.data.model.episode.Episode;
import com.norviro.norviro.data.model.quality.QualityOption;
import com.norviro.norviro.data.model.responses.CommentsResponse;
import app.ui2.AppUtils;

public final class SourceSelectListener implements View.OnClickListener {
    public final QualityPickerCallback owner;
    public final ArrayList links;
    public final CommentsResponse episodes;
    public final Dialog dialog;

    public SourceSelectListener(QualityPickerCallback owner, ArrayList links, CommentsResponse episodes, Dialog dialog) {
        this.owner = owner;
        this.links = links;
        this.episodes = episodes;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        CommentsObserver commentsObserver = this.owner.commentsObserver;
        // Both lists are read at position 0, so they must be non-empty.
        AppUtils.launchEpisode(commentsObserver.parent.outer.context, ((QualityOption) this.links.get(0)).url, (Episode) this.episodes.getEpisodes().get(0), commentsObserver.parent.outer.appComponent);
        this.dialog.hide();
    }
}
