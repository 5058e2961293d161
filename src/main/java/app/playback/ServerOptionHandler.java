package app.playback;

import androidx.appcompat.app.AlertDialog;

import com.google.android.gms.cast.framework.CastSession;
import com.norviro.norviro.R;
import com.norviro.norviro.data.local.entity.Media;
import com.norviro.norviro.data.model.quality.QualityOption;

import java.util.ArrayList;

import app.playback.MediaPlaybackController.MediaClickHandler;
import app.ui2.DialogHelper;
import resolver.CastHelper;

/**
 * Receives the qualities resolved from a featured series' first-episode link (a supported host)
 * and offers them; the one picked is cast, played or handed to a player
 * (CastSourceChoiceListener).
 */
public final class ServerOptionHandler implements CastHelper.DownloaderCallbackHolder {
    /** The featured title's holder: its context, settings and players. */
    public final MediaClickHandler clickHandler;
    public final CastSession session;
    public final Media media;
    /** The index of the chosen link within the first episode. */
    public final int index;

    public ServerOptionHandler(MediaClickHandler clickHandler, CastSession session, Media media, int index) {
        this.clickHandler = clickHandler;
        this.session = session;
        this.media = media;
        this.index = index;
    }

    @Override
    public void onQualitiesLoaded(ArrayList<QualityOption> qualities, boolean multiple) {
        CastSourceChoiceListener listener = new CastSourceChoiceListener(this, session, media, qualities, index);
        if (!multiple) {
            listener.onClick(null, 0);
            return;
        }
        CharSequence[] names = new CharSequence[qualities.size()];
        for (int i = 0; i < names.length; i++) {
            names[i] = qualities.get(i).quality;
        }
        new AlertDialog.Builder(clickHandler.controller.context, R.style.MyAlertDialogTheme)
                .setTitle(R.string.select_qualities)
                .setItems(names, listener)
                .show();
    }

    @Override
    public void onError() {
        DialogHelper.showNoStreamEpisodeDialog(clickHandler.controller.context);
    }
}
