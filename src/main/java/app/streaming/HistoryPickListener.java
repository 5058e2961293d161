/*
 * Plays a media item chosen in a dialog. It passes the media, index, history entry and the URL of
 * the first QualityOption to PlayerHost.playMedia, then hides the dialog.
 */
package app.streaming;

import android.app.Dialog;
import android.view.View;

import com.norviro.norviro.data.local.entity.History;
import com.norviro.norviro.data.local.entity.Media;

import java.util.ArrayList;

import com.norviro.norviro.data.model.quality.QualityOption;

public final class HistoryPickListener implements View.OnClickListener {
    public final StreamSourceCallback owner;
    public final Media media;
    /**
     * Forwarded to playMedia only; it does not select the link, which is always the first one in
     * links.
     */
    public final int index;
    public final History history;
    public final ArrayList links;
    public final Dialog dialog;

    public HistoryPickListener(StreamSourceCallback owner, Media media, int index, History history, ArrayList links, Dialog dialog) {
        this.owner = owner;
        this.media = media;
        this.index = index;
        this.history = history;
        this.links = links;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        StreamingHost.PlayerHost.playMedia(this.owner.commentsObserver.parent, this.media, this.index, this.history, ((QualityOption) this.links.get(0)).url);
        this.dialog.hide();
    }
}
