/*
 * Handles a pick in a quality list dialog. The tapped row n indexes sources to get the URL, while
 * position, fixed at construction, selects the EpisodeLink from episodes. Both are passed with the
 * episode to the owner's presenter.
 */
package app.listeners;

import android.content.DialogInterface;

import com.norviro.norviro.data.model.episode.Episode;
import com.norviro.norviro.data.model.episode.EpisodeLink;
import com.norviro.norviro.data.model.quality.QualityOption;

import java.util.ArrayList;
import java.util.List;

public final class QualityDialogClickListener implements DialogInterface.OnClickListener {

    public final QualitySelectCallback owner;

    public final Episode item;

    public final ArrayList sources;

    public final List episodes;

    public final int position;

    public QualityDialogClickListener(QualitySelectCallback qualitySelectionCallback2, Episode episode, ArrayList arrayList, List list, int n) {
        this.owner = qualitySelectionCallback2;
        this.item = episode;
        this.sources = arrayList;
        this.episodes = list;
        this.position = n;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int n) {
        QualitySelectCallback qualitySelectionCallback2 = this.owner;
        // Rows follow the order of sources; for example, tapping the second row reads
        // sources.get(1).
        String string2 = ((QualityOption) this.sources.get(n)).url;
        // episodes must hold EpisodeLink objects. The link is fixed by position, whichever quality
        // row is tapped.
        EpisodeLink link = (EpisodeLink) this.episodes.get(this.position);
        qualitySelectionCallback2.presenter.onQualitySelected(this.item, string2, link);
    }
}
