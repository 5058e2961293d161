/*
 * Dialog click handler that starts playback of one episode. The clicked row index picks the
 * quality option whose URL is played, while the episode link comes from a fixed index chosen when
 * the listener was built.
 */
package adlisteners;

import android.content.DialogInterface;

import java.util.ArrayList;
import java.util.List;

import com.norviro.norviro.data.model.episode.Episode;
import com.norviro.norviro.data.model.episode.EpisodeLink;
import com.norviro.norviro.data.model.quality.QualityOption;

public final class EpisodeSelectListener implements DialogInterface.OnClickListener {

    public final DetailsController.DownloadCallbackA owner;
    public final Episode episode;
    /**
     * Raw list of QualityOption; the dialog's row positions must match its order.
     */
    public final ArrayList sources;
    public final List links;
    public final int index;

    public EpisodeSelectListener(DetailsController.DownloadCallbackA owner, Episode episode, ArrayList sources, List links, int index) {
        this.owner = owner;
        this.episode = episode;
        this.sources = sources;
        this.links = links;
        this.index = index;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // which is the clicked dialog item. An index past the end of sources or links throws
        // IndexOutOfBoundsException.
        owner.controller.playEpisode(this.episode, ((QualityOption) this.sources.get(which)).url, (EpisodeLink) this.links.get(this.index));
    }
}
