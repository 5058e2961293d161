/*
 * Click handler that plays one link of a media item through StreamingHost.PlayerHost.playMedia
 * with parent.owner.playerHost, media, position and history, then hides the dialog.
 */
package app.streaming;

import android.app.Dialog;
import android.view.View;

import com.norviro.norviro.data.local.entity.History;
import com.norviro.norviro.data.local.entity.Media;

import java.util.ArrayList;

import com.norviro.norviro.data.model.quality.QualityOption;

/** Plays the chosen link of a media item and hides the dialog. */
public final class StreamOptionClickListener implements View.OnClickListener {

    public final StreamSourceCallback parent;
    public final Media media;
    public final int position;
    public final History history;
    public final ArrayList sources;
    /**
     * Picks the link in sources separately from position, which is only forwarded; index 0 plays
     * the first QualityOption.
     */
    public final int index;
    public final Dialog dialog;

    public StreamOptionClickListener(StreamSourceCallback parent, Media media,
                                            int position, History history,
                                            ArrayList sources, int index, Dialog dialog) {
        this.parent = parent;
        this.media = media;
        this.position = position;
        this.history = history;
        this.sources = sources;
        this.index = index;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        StreamingHost.PlayerHost.playMedia(parent.owner.playerHost, media, position, history,
                ((QualityOption) sources.get(index)).url);
        // hide() leaves the dialog undismissed, unlike the close-button listeners.
        dialog.hide();
    }
}
