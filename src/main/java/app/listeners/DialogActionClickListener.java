/*
 * Click handler that starts playback from the first link of an item and then hides the dialog.
 * Kind 0 expects a list-item actions holder and an episode, and plays the episode's first link.
 * Any other kind expects a media view holder and a media entity, and plays the first video link.
 */
package app.listeners;

import android.app.Dialog;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.norviro.norviro.data.local.entity.Media;

import com.norviro.norviro.data.model.episode.Episode;
import com.norviro.norviro.data.model.episode.EpisodeLink;
import com.norviro.norviro.data.model.links.MediaLink;
import app.playback.MediaAdapter2;

public final class DialogActionClickListener implements View.OnClickListener {
    public final int kind;
    public final RecyclerView.ViewHolder holder;
    public final Object data;
    public final int position;
    public final Dialog dialog;

    public DialogActionClickListener(RecyclerView.ViewHolder holder, Object data, int position, Dialog dialog, int kind) {
        this.kind = kind;
        this.holder = holder;
        this.data = data;
        this.position = position;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                    MediaListFragment.ListItemActions actions = (MediaListFragment.ListItemActions) holder;
                    Episode episode = (Episode) data;
                    // Only index 0 is read, so an empty link list throws IndexOutOfBoundsException
                    // before anything plays.
                    String link = ((EpisodeLink) episode.getLinks().get(0)).getLink();
                    EpisodeLink episodeLink = (EpisodeLink) episode.getLinks().get(0);
                    actions.playStream(position, link, episode, episodeLink);
                    // The dialog is hidden after the play call, so an exception thrown there
                    // leaves it on screen.
                    dialog.hide();
                    break;
                }

            default: {
                    MediaAdapter2.MediaViewHolder mediaHolder = (MediaAdapter2.MediaViewHolder) holder;
                    Media media = (Media) data;
                    // The same first-element rule as kind 0, applied to the media's videos list.
                    String link = ((MediaLink) media.getVideos().get(0)).getLink();
                    mediaHolder.playMedia(media, link, position);
                    dialog.hide();
                    break;
            }
        }

    }
}
