/*
 * Starts movie playback from the quality dialog. On click it passes the Media, its History record
 * and the URL of the quality at index to PlayerHost.playMedia, then hides the dialog.
 */
package app.streaming;
import app.streaming.StreamingHost.PlayerHost;

import android.app.Dialog;
import android.view.View;

import com.norviro.norviro.data.local.entity.History;
import com.norviro.norviro.data.local.entity.Media;

import java.util.ArrayList;

import com.norviro.norviro.data.model.quality.QualityOption;

public final class HistoryClickListener implements View.OnClickListener {
    public final QualityPickerCallback2 callback;
    public final Media media;
    public final History history;
    public final ArrayList qualities;
    public final int index;
    public final Dialog dialog;

    public HistoryClickListener(QualityPickerCallback2 qualityPickerCallback2, Media media, History history, ArrayList arrayList, int index, Dialog dialog) {
        this.callback = qualityPickerCallback2;
        this.media = media;
        this.history = history;
        this.qualities = arrayList;
        this.index = index;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // The owner chain leads from the QualityPickerCallback2 to the PlayerHost. index must be a
        // valid position in qualities, or get throws IndexOutOfBoundsException.
        PlayerHost.playMedia(this.callback.owner.owner, this.media, 0, this.history, ((QualityOption) this.qualities.get(this.index)).url);
        this.dialog.hide();
    }
}
