/*
 * Plays the quality option at position by calling playEpisode on the view holder held by the
 * owning CastQualityListener, then hides the dialog.
 */
package app.playback;

import android.app.Dialog;
import android.view.View;

import com.norviro.norviro.data.model.episode.LatestEpisodes;

import java.util.ArrayList;

import com.norviro.norviro.data.model.quality.QualityOption;

public final class QualityClickListener implements View.OnClickListener {
    public final CastQualityListener owner;
    public final LatestEpisodes episode;
    public final ArrayList sourceList;
    public final int position;
    public final Dialog dialog;

    public QualityClickListener(int position, Dialog dialog, LatestEpisodes latestEpisodes, ArrayList sourceList, CastQualityListener castQualityListener) {
        this.owner = castQualityListener;
        this.episode = latestEpisodes;
        this.sourceList = sourceList;
        this.position = position;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        CastQualityListener castQualityListener = this.owner;
        // playEpisode gets 0 as its first argument, the same value CastQualityListener uses for
        // direct play. position must be a valid index into sourceList.
        castQualityListener.owner.playEpisode(0, this.episode, ((QualityOption) this.sourceList.get(this.position)).url);
        this.dialog.hide();
    }
}
