/*
 * Click handler that plays one link of a server through StreamingHost.PlayerHost.playEpisode,
 * passing the player host reached through parent.parent, the server, the history entry and
 * position unchanged, then hides the dialog.
 */
package app.streaming;

import android.app.Dialog;
import android.view.View;

import com.norviro.norviro.data.local.entity.History;

import java.util.ArrayList;

import com.norviro.norviro.data.model.quality.QualityOption;
import com.norviro.norviro.data.model.responses.CommentsResponse;

/** Opens the chosen link of the server and hides the dialog. */
public final class HistoryOptionClickListener implements View.OnClickListener {

    public final QualityPickerCallback parent;
    public final CommentsResponse server;
    public final History history;
    public final int position;
    public final ArrayList sources;
    /**
     * index selects the link from sources, while position is only forwarded to playEpisode; for
     * example, index 2 plays the third link whatever position holds.
     */
    public final int index;
    public final Dialog dialog;

    public HistoryOptionClickListener(QualityPickerCallback parent, CommentsResponse server,
                                History history, int position,
                                ArrayList sources, int index, Dialog dialog) {
        this.parent = parent;
        this.server = server;
        this.history = history;
        this.position = position;
        this.sources = sources;
        this.index = index;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        StreamingHost.PlayerHost.playEpisode(parent.parent.playerHost, server, history, position,
                ((QualityOption) sources.get(index)).url);
        // Hidden only after playEpisode returns.
        dialog.hide();
    }
}
