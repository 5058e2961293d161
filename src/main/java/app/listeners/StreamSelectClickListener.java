/*
 * Plays one of an episode's links. On click it reads the EpisodeLink at index and passes its link
 * string, the episode and the link object, with kind, to playStream, then hides the dialog.
 */
package app.listeners;

import android.app.Dialog;
import android.view.View;

import com.norviro.norviro.data.model.episode.Episode;
import com.norviro.norviro.data.model.episode.EpisodeLink;

import java.util.List;

public final class StreamSelectClickListener implements View.OnClickListener {

    public final MediaListFragment.ListItemActions owner;

    public final Episode item;

    /**
     * Passed through unchanged as playStream's first argument.
     */
    public final int kind;

    public final int index;

    public final Dialog dialog;

    public StreamSelectClickListener(MediaListFragment.ListItemActions owner, Episode item, int kind, int index, Dialog dialog) {
        this.owner = owner;
        this.item = item;
        this.kind = kind;
        this.index = index;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        MediaListFragment.ListItemActions owner = this.owner;
        Episode item = this.item;
        // index must be valid for getLinks, or IndexOutOfBoundsException is thrown before anything
        // plays.
        List<EpisodeLink> links = item.getLinks();
        int index = this.index;
        String link = links.get(index).getLink();
        EpisodeLink episodeLink = item.getLinks().get(index);
        owner.playStream(kind, link, item, episodeLink);
        // Hiding happens only after playStream returns.
        dialog.hide();
    }
}
