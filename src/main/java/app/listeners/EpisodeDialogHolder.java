/*
 * Handles a tap in an episode download's quality list. The tapped position selects the
 * QualityOption URL and the fixed index selects the EpisodeLink; both go, with the episode, to the
 * host fragment's onDownloadQualitySelected.
 */
package app.listeners;

import android.content.DialogInterface;

import com.norviro.norviro.data.model.episode.Episode;
import com.norviro.norviro.data.model.episode.EpisodeLink;
import com.norviro.norviro.data.model.quality.QualityOption;

import java.util.ArrayList;
import java.util.List;

public final class EpisodeDialogHolder implements DialogInterface.OnClickListener {

    public final DownloadPlayerHost presenter;
    public final Episode media;
    public final ArrayList links;
    public final List options;
    public final int index;

    public EpisodeDialogHolder(DownloadPlayerHost presenter, Episode media,
                               ArrayList links, List options, int index) {
        this.presenter = presenter;
        this.media = media;
        this.links = links;
        this.options = options;
        this.index = index;
    }

    @Override
    public final void onClick(DialogInterface dialog, int select) {
        DownloadPlayerHost presenter = this.presenter;
        // select is the row index the dialog reports, in the same order as links, so tapping row 1
        // uses links.get(1).
        String url = ((QualityOption) this.links.get(select)).url;
        EpisodeLink option = (EpisodeLink) this.options.get(this.index);
        presenter.fragment.onDownloadQualitySelected(media, url, option);
    }
}
