/*
 * Plays an episode together with its history entry. The response, the history, a literal 0 and the
 * first QualityOption's URL go to PlayerHost.playEpisode, and the dialog is then hidden.
 */
package app.streaming;

import android.app.Dialog;
import android.view.View;

import com.norviro.norviro.data.local.entity.History;

import java.util.ArrayList;

import com.norviro.norviro.data.model.quality.QualityOption;
import com.norviro.norviro.data.model.responses.CommentsResponse;

public final class HistorySourceListener implements View.OnClickListener {
    public final SourceSelectCallback owner;
    public final CommentsResponse episodes;
    public final History history;
    public final ArrayList links;
    public final Dialog dialog;

    public HistorySourceListener(SourceSelectCallback owner, CommentsResponse episodes, History history, ArrayList links, Dialog dialog) {
        this.owner = owner;
        this.episodes = episodes;
        this.history = history;
        this.links = links;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        StreamingHost.PlayerHost playerHost = this.owner.commentsObserver.parent;
        // links must hold at least one option; an empty list throws here, before the dialog is
        // hidden.
        StreamingHost.PlayerHost.playEpisode(playerHost, this.episodes, this.history, 0, ((QualityOption) this.links.get(0)).url);
        this.dialog.hide();
    }
}
