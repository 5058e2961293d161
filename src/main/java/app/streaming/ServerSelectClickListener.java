/*
 * Click handler that passes the link at position in sources to
 * StreamingHost.PlayerHost.playEpisode, along with parent.owner.playerHost, the server and
 * history, then hides the dialog.
 */
package app.streaming;

import android.app.Dialog;
import android.view.View;

import com.norviro.norviro.data.local.entity.History;

import java.util.ArrayList;

import com.norviro.norviro.data.model.quality.QualityOption;
import com.norviro.norviro.data.model.responses.CommentsResponse;

/** Opens the chosen link of the server and hides the dialog. */
public final class ServerSelectClickListener implements View.OnClickListener {

    public final SourceSelectCallback parent;
    public final CommentsResponse server;
    public final History history;
    public final ArrayList sources;
    /**
     * Must be below sources.size(), or the click throws.
     */
    public final int position;
    public final Dialog dialog;

    public ServerSelectClickListener(SourceSelectCallback parent, CommentsResponse server,
                               History history, ArrayList sources,
                               int position, Dialog dialog) {
        this.parent = parent;
        this.server = server;
        this.history = history;
        this.sources = sources;
        this.position = position;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // The int argument is fixed at 0 while position chooses the link; with position 1, the
        // second QualityOption's url is played and 0 is still passed.
        StreamingHost.PlayerHost.playEpisode(parent.owner.playerHost, server, history,
                0, ((QualityOption) sources.get(position)).url);
        dialog.hide();
    }
}
