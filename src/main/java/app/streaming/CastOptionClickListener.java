/*
 * Click handler for one row of the source dialog: it reads the link at position from sources and
 * passes it, with the first episode of server, to AppUtils.openPlayer, using the context and
 * appComponent reached through parent.owner.playerHost.streamingHost, then hides dialog.
 */
package app.streaming;

import android.app.Dialog;
import android.view.View;

import java.util.ArrayList;

import app.ui2.AppUtils;
import com.norviro.norviro.data.model.episode.Episode;
import com.norviro.norviro.data.model.quality.QualityOption;
import com.norviro.norviro.data.model.responses.CommentsResponse;

/** Opens the chosen link for the server's first episode. */
public final class CastOptionClickListener implements View.OnClickListener {

    public final SourceSelectCallback parent;
    /**
     * Raw list; each element read here is cast to QualityOption, so any other element type throws
     * ClassCastException on click.
     */
    public final ArrayList sources;
    public final int position;
    public final CommentsResponse server;
    public final Dialog dialog;

    public CastOptionClickListener(SourceSelectCallback parent,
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
                parent.owner.playerHost.streamingHost.context,
                ((QualityOption) sources.get(position)).url,
                (Episode) server.getEpisodes().get(0),
                parent.owner.playerHost.streamingHost.appComponent);
        // hide() runs only after openPlayer returns, so if that call throws the dialog stays up.
        dialog.hide();
    }
}
