package app.playback;

import android.app.Dialog;
import android.view.View;

import com.norviro.norviro.data.local.entity.Media;
import com.norviro.norviro.data.model.quality.QualityOption;

import java.util.ArrayList;

/**
 * The built-in player row of a movie's player chooser: plays the quality chosen in the list in the
 * app's player, then hides the chooser.
 */
public final class EasyplexClickListener implements View.OnClickListener {
    public final int position;
    public final int index;
    public final Dialog dialog;
    public final Media media;
    public final ArrayList sources;
    public final QualityPickCallback presenter;

    public EasyplexClickListener(int position, int index, Dialog dialog, Media media, ArrayList sources,
                                 QualityPickCallback presenter) {
        this.position = position;
        this.index = index;
        this.dialog = dialog;
        this.media = media;
        this.sources = sources;
        this.presenter = presenter;
    }

    @Override
    public void onClick(View view) {
        QualityOption option = (QualityOption) sources.get(position);
        MediaPlaybackController.MediaClickHandler.playLocal(presenter.holder, media, option.url, option.quality, index);
        dialog.hide();
    }
}
