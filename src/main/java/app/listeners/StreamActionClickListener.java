package app.listeners;

import android.app.Dialog;
import android.view.View;

import com.norviro.norviro.data.local.entity.Media;
import com.norviro.norviro.data.model.episode.LatestEpisodes;
import com.norviro.norviro.data.model.quality.QualityOption;

import java.util.ArrayList;

import app.playback.MediaAdapter2;
import app.playback.QualitySelectCallback;
import app.ui2.AppUtils;

/**
 * The VLC row of the player choosers opened after a link was resolved to qualities: plays the
 * quality chosen in the list in VLC, then hides the chooser. The constructor says whose chooser
 * (mode): 0 a serie's row on a media list, 1 a latest episode.
 */
public final class StreamActionClickListener implements View.OnClickListener {
    public final int mode;
    public final Object owner;
    public final ArrayList qualities;
    public final int position;
    public final Object item;
    public final Dialog dialog;
    public final int kind;

    public StreamActionClickListener(MediaAdapter2.MediaViewHolder.ClickCaptureHolder presenter, ArrayList qualities,
                                     int position, Media media, Dialog dialog, int kind) {
        this(0, presenter, qualities, position, media, dialog, kind);
    }

    public StreamActionClickListener(QualitySelectCallback parent, ArrayList qualities, int position,
                                     LatestEpisodes episode, Dialog dialog, int kind) {
        this(1, parent, qualities, position, episode, dialog, kind);
    }

    private StreamActionClickListener(int mode, Object owner, ArrayList qualities, int position, Object item,
                                      Dialog dialog, int kind) {
        this.mode = mode;
        this.owner = owner;
        this.qualities = qualities;
        this.position = position;
        this.item = item;
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        String url = ((QualityOption) qualities.get(position)).url;
        if (mode == 0) {
            AppUtils.streamEpisodeWithVlc(((MediaAdapter2.MediaViewHolder.ClickCaptureHolder) owner).val$q.adapter.context,
                    url, item);
        } else {
            AppUtils.streamLatestEpisodeWithVlc(((QualitySelectCallback) owner).host.outer.context, url, item);
        }
        dialog.hide();
    }
}
