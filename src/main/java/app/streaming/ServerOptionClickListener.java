/*
 * Click handler that plays entry 0 of sources by calling StreamingHost.PlayerHost.playEpisode with
 * the player host reached through parent.parent, the server, history and position, then hides the
 * dialog.
 */
package app.streaming;

import android.app.Dialog;
import android.view.View;

import com.norviro.norviro.data.local.entity.History;

import java.util.ArrayList;

import com.norviro.norviro.data.model.quality.QualityOption;
import com.norviro.norviro.data.model.responses.CommentsResponse;

/** Opens the first link of the chosen server and hides the dialog. */
public final class ServerOptionClickListener implements View.OnClickListener {

    public final QualityPickerCallback parent;
    public final CommentsResponse server;
    public final History history;
    /**
     * Forwarded to playEpisode as it is; it does not pick the link.
     */
    public final int position;
    public final ArrayList sources;
    public final Dialog dialog;

    public ServerOptionClickListener(QualityPickerCallback parent,
                                            CommentsResponse server,
                                            History history,
                                            int position, ArrayList sources,
                                            Dialog dialog) {
        this.parent = parent;
        this.server = server;
        this.history = history;
        this.position = position;
        this.sources = sources;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // sources must hold at least one QualityOption, since entry 0 is read with no size check.
        StreamingHost.PlayerHost.playEpisode(parent.parent.playerHost, server, history, position,
                ((QualityOption) sources.get(0)).url);
        dialog.hide();
    }
}
