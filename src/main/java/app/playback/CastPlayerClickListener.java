package app.playback;

import android.app.Dialog;
import android.view.View;

import com.norviro.norviro.data.model.episode.LatestEpisodes;
import com.norviro.norviro.data.model.quality.QualityOption;

import java.util.ArrayList;

import app.ui2.AppUtils;

/**
 * The web caster row of the player chooser opened for a latest episode's resolved qualities:
 * hands the chosen quality to the web caster, then hides the chooser.
 */
public final class CastPlayerClickListener implements View.OnClickListener {
    public final CastQualityListener owner;
    public final ArrayList sources;
    public final int position;
    public final LatestEpisodes episode;
    public final Dialog dialog;
    public final int kind;

    public CastPlayerClickListener(CastQualityListener owner, ArrayList sources, int position, LatestEpisodes episode,
                                   Dialog dialog, int kind) {
        this.owner = owner;
        this.sources = sources;
        this.position = position;
        this.episode = episode;
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        AppUtils.openLatestEpisodeWeb(owner.owner.adapter.context, ((QualityOption) sources.get(position)).url, episode);
        dialog.hide();
    }
}
