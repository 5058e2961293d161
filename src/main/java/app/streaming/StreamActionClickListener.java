package app.streaming;

import android.app.Dialog;
import android.view.View;

import com.norviro.norviro.data.local.entity.Media;
import com.norviro.norviro.data.model.quality.QualityOption;

import java.util.ArrayList;

import app.playback.ServerOptionHandler;
import app.ui2.AppUtils;

/**
 * The VLC row of the player chooser opened for a featured serie's resolved link: plays the quality
 * chosen in the list in VLC, then hides the chooser.
 */
public final class StreamActionClickListener implements View.OnClickListener {
    public final int position;
    public final Dialog dialog;
    public final Media media;
    public final ArrayList sources;
    public final ServerOptionHandler handler;

    public StreamActionClickListener(int position, Dialog dialog, Media media, ArrayList sources,
                                     ServerOptionHandler handler) {
        this.position = position;
        this.dialog = dialog;
        this.media = media;
        this.sources = sources;
        this.handler = handler;
    }

    @Override
    public void onClick(View view) {
        AppUtils.streamEpisodeWithVlc(handler.clickHandler.outer.context,
                ((QualityOption) sources.get(position)).url, media);
        dialog.hide();
    }
}
