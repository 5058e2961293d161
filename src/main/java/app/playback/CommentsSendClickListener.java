package app.playback;

import android.app.Dialog;
import android.view.View;

import com.norviro.norviro.data.local.entity.Media;
import com.norviro.norviro.data.model.episode.LatestEpisodes;
import com.norviro.norviro.data.model.quality.QualityOption;

import java.util.ArrayList;

import app.ui2.AppUtils;

/**
 * A row of a player chooser, after a link was resolved to qualities; then hides the chooser. The
 * constructor used says which (mode): 0 the VLC row of a latest episode's chooser (the quality at
 * the chosen index), 1 the built-in player row of a movie's chooser (its first quality).
 */
public final class CommentsSendClickListener implements View.OnClickListener {
    public final int mode;
    public final Object owner;
    public final Object item;
    public final ArrayList qualities;
    public final int position;
    public final Dialog dialog;

    public CommentsSendClickListener(int position, Dialog dialog, LatestEpisodes episode, ArrayList qualities,
                                     QualityResolveCallback callback) {
        this(0, callback, episode, qualities, position, dialog);
    }

    public CommentsSendClickListener(QualityPickCallback callback, Media movie, ArrayList qualities, int position,
                                     Dialog dialog) {
        this(1, callback, movie, qualities, position, dialog);
    }

    private CommentsSendClickListener(int mode, Object owner, Object item, ArrayList qualities, int position,
                                      Dialog dialog) {
        this.mode = mode;
        this.owner = owner;
        this.item = item;
        this.qualities = qualities;
        this.position = position;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        if (mode == 0) {
            AppUtils.streamLatestEpisodeWithVlc(((QualityResolveCallback) owner).holder.adapter.context,
                    ((QualityOption) qualities.get(position)).url, item);
        } else {
            QualityOption first = (QualityOption) qualities.get(0);
            MediaPlaybackController.MediaClickHandler.playStream(((QualityPickCallback) owner).holder, (Media) item,
                    first.url, first.quality, position);
        }
        dialog.hide();
    }
}
