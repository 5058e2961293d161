/*
 * Click handler that takes the link at position in sources and passes it, with the first entry of
 * server.getEpisodes(), to AppUtils.openStream under the context found at
 * parent.parent.playerHost.streamingHost, then hides the dialog. Unlike the openPlayer handlers,
 * it passes no appComponent.
 */
package app.streaming;

import android.app.Dialog;
import android.view.View;

import java.util.ArrayList;

import app.ui2.AppUtils;
import com.norviro.norviro.data.model.episode.Episode;
import com.norviro.norviro.data.model.quality.QualityOption;
import com.norviro.norviro.data.model.responses.CommentsResponse;

/** Streams the chosen link for the server's first episode. */
public final class CastQualityClickListener implements View.OnClickListener {

    public final QualityPickerCallback parent;
    public final ArrayList sources;
    public final int position;
    public final CommentsResponse server;
    public final Dialog dialog;

    public CastQualityClickListener(QualityPickerCallback parent,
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
        // position must index into sources and the server must list at least one episode;
        // otherwise get() throws IndexOutOfBoundsException before the dialog is hidden.
        AppUtils.openStream(parent.parent.playerHost
                        .streamingHost.context,
                ((QualityOption) sources.get(position)).url,
                (Episode) server.getEpisodes().get(0));
        dialog.hide();
    }
}
