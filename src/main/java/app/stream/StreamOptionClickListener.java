package app.stream;

import android.app.Dialog;
import android.view.View;

import com.norviro.norviro.data.model.episode.LatestEpisodes;
import com.norviro.norviro.data.model.quality.QualityOption;

import java.util.ArrayList;

import app.playback.CastQualityListener;
import app.ui2.AppUtils;

/**
 * A row of the player chooser opened for a latest episode with a single resolved quality:
 * plays the quality in MX Player, then hides the chooser.
 */
public final class StreamOptionClickListener implements View.OnClickListener {
    public final CastQualityListener owner;
    public final ArrayList sources;
    public final LatestEpisodes episode;
    public final Dialog dialog;
    public final int kind;

    public StreamOptionClickListener(CastQualityListener owner, ArrayList sources, LatestEpisodes episode, Dialog dialog, int kind) {
        this.owner = owner;
        this.sources = sources;
        this.episode = episode;
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        AppUtils.streamLatestEpisodeWithMxPlayer(owner.owner.adapter.context, ((QualityOption) sources.get(0)).url, episode);
        dialog.hide();
    }
}
