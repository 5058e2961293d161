/*
 * Plays an episode in the quality the user tapped. On click it hands the sources, History and
 * chosen quality's URL to PlayerHost.playEpisode through the ListItemHolder's owner chain, then
 * hides the dialog.
 */
package app.streaming;
import app.streaming.StreamingHost.PlayerHost;

import android.app.Dialog;
import android.view.View;

import com.norviro.norviro.data.local.entity.History;

import java.util.ArrayList;

import com.norviro.norviro.data.model.quality.QualityOption;
import com.norviro.norviro.data.model.responses.CommentsResponse;

public final class QualitySelectListener implements View.OnClickListener {
    public final ListItemHolder qualityCallback;
    public final CommentsResponse sources;
    public final History history;
    public final ArrayList qualities;
    public final int index;
    public final Dialog dialog;

    public QualitySelectListener(ListItemHolder qualityCallback, CommentsResponse sources, History history, ArrayList qualities, int index, Dialog dialog) {
        this.qualityCallback = qualityCallback;
        this.sources = sources;
        this.history = history;
        this.qualities = qualities;
        this.index = index;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // index must be a valid position in qualities; the 0 argument matches the value
        // ListItemHolder passes for direct playback.
        PlayerHost.playEpisode(this.qualityCallback.owner.owner, this.sources, history, 0, ((QualityOption) qualities.get(index)).url);
        this.dialog.hide();
    }
}
