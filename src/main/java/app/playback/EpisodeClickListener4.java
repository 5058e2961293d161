/*
 * Plays one quality option of a latest episode. On click it takes the url of the tapped
 * QualityOption and passes it with the stored episode to AppUtils.playLatestEpisode, using the
 * context of the callback host's outer adapter, then hides the dialog.
 */
package app.playback;

import android.app.Dialog;
import android.view.View;

import com.norviro.norviro.data.model.quality.QualityOption;
import app.ui2.AppUtils;
import com.norviro.norviro.data.model.episode.LatestEpisodes;

import java.util.ArrayList;

public final class EpisodeClickListener4 implements View.OnClickListener {
    public final LatestEpisodes episode;
    public final QualitySelectCallback holder;
    public final ArrayList items;
    public final int position;
    public final Dialog dialog;

    /**
     * Argument order differs from field order: i is the index into items and dialog2 is the picker
     * that gets hidden.
     */
    public EpisodeClickListener4(int i, Dialog dialog2, LatestEpisodes episode,
                                 ArrayList items,
                                 QualitySelectCallback qualitySelectCallback) {
        this.holder = qualitySelectCallback;
        this.items = items;
        this.position = i;
        this.episode = episode;
        this.dialog = dialog2;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        EpisodesAdapter.EpisodeViewHolder episodeViewHolder = this.holder.host;
        AppUtils.playLatestEpisode(episodeViewHolder.outer.context,
                ((QualityOption) this.items.get(this.position)).url, this.episode);
        this.dialog.hide();
    }
}
