/*
 * Click handler that resolves the link at position in sources and the server's first episode, then
 * calls AppUtils.openPlayer with the context and appComponent of
 * parent.parent.playerHost.streamingHost before hiding dialog. It matches CastOptionClickListener
 * except that its parent is a QualityPickerCallback, so the host is reached through parent.parent
 * rather than parent.owner.
 */
package app.streaming;

import android.app.Dialog;
import android.view.View;

import java.util.ArrayList;

import app.ui2.AppUtils;
import com.norviro.norviro.data.model.episode.Episode;
import com.norviro.norviro.data.model.quality.QualityOption;
import com.norviro.norviro.data.model.responses.CommentsResponse;

/** Opens the chosen link for the server's first episode in the player. */
public final class CastSessionClickListener implements View.OnClickListener {

    public final QualityPickerCallback parent;
    public final ArrayList sources;
    public final int position;
    public final CommentsResponse server;
    public final Dialog dialog;

    public CastSessionClickListener(QualityPickerCallback parent,
                           ArrayList sources,
                           int position,
                           CommentsResponse server,
                           Dialog dialog) {
        this.parent = parent;
        this.sources = sources;
        this.position = position;
        this.server = server;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        AppUtils.openPlayer(
                parent.parent.playerHost
                        .streamingHost.context,
                ((QualityOption) sources.get(position)).url,
                (Episode) server.getEpisodes().get(0),
                parent.parent.playerHost.streamingHost.appComponent
        );
        // hide() only makes the dialog invisible without dismissing it, so the same dialog object
        // can be shown again.
        dialog.hide();
    }
}
