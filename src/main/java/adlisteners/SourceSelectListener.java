/*
 * Dialog click handler that starts a download of one episode. The clicked row picks the quality
 * option URL, while the episode link is fixed by the index given at construction. It has the same
 * shape as EpisodeSelectListener but calls startDownload instead of playEpisode.
 */
package adlisteners;

import android.content.DialogInterface;

import java.util.ArrayList;
import java.util.List;

import com.norviro.norviro.data.model.episode.Episode;
import com.norviro.norviro.data.model.episode.EpisodeLink;
import com.norviro.norviro.data.model.quality.QualityOption;

public final class SourceSelectListener implements DialogInterface.OnClickListener {

    public final DetailsController.DownloadCallbackB owner;
    public final Episode episode;
    public final ArrayList sources;
    public final List links;
    public final int index;

    public SourceSelectListener(DetailsController.DownloadCallbackB owner, Episode episode, ArrayList sources, List links, int index) {
        this.owner = owner;
        this.episode = episode;
        this.sources = sources;
        this.links = links;
        this.index = index;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // Both lists are raw. A wrong element type throws ClassCastException on click, and an
        // index past either list's end throws IndexOutOfBoundsException.
        owner.controller.startDownload(this.episode, ((QualityOption) this.sources.get(which)).url, (EpisodeLink) this.links.get(this.index));
    }
}
