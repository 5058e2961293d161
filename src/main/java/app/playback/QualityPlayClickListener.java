package app.playback;

import android.app.Dialog;
import android.view.View;

import com.norviro.norviro.data.model.episode.LatestEpisodes;
import com.norviro.norviro.data.model.quality.QualityOption;

import java.util.ArrayList;

/**
 * The built-in player row of the player chooser opened for a latest episode with a single
 * resolved quality: plays that quality in the app's player (as the direct path does, at row 0),
 * then hides the chooser.
 */
public final class QualityPlayClickListener implements View.OnClickListener {
    public final CastQualityListener owner;
    public final LatestEpisodes episode;
    public final ArrayList sources;
    public final Dialog dialog;

    public QualityPlayClickListener(CastQualityListener owner, LatestEpisodes episode, ArrayList sources, Dialog dialog) {
        this.owner = owner;
        this.episode = episode;
        this.sources = sources;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        owner.owner.playEpisode(0, episode, ((QualityOption) sources.get(0)).url);
        dialog.hide();
    }
}
