/*
 * Click handler for one entry in a server list. It reads the QualityOption at the stored index and
 * takes its url. It then passes that url to MediaClickHandler.playEpisodeLink with the first
 * episode of the first season, the media, and that episode's link at episodeIndex, and hides the
 * dialog.
 */
package app.playback;
import app.playback.MediaPlaybackController.MediaClickHandler;

import android.app.Dialog;
import android.view.View;

import com.norviro.norviro.data.local.entity.Media;
import com.norviro.norviro.data.model.quality.QualityOption;

import java.util.ArrayList;

public final class ServerClickListener implements View.OnClickListener {
    public final ServerOptionHandler owner;
    /**
     * Raw list; each element is cast to QualityOption on click, so an element of another type
     * fails there.
     */
    public final ArrayList servers;
    public final int index;
    public final Media media;
    /**
     * index selects the server, while episodeIndex selects the episode link, so the two values are
     * independent.
     */
    public final int episodeIndex;
    public final Dialog dialog;

    public ServerClickListener(ServerOptionHandler owner, ArrayList servers, int index, Media media, int episodeIndex, Dialog dialog) {
        this.owner = owner;
        this.servers = servers;
        this.index = index;
        this.media = media;
        this.episodeIndex = episodeIndex;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        QualityOption server = ((QualityOption) this.servers.get(this.index));
        String link = server.url;
        MediaClickHandler.playEpisodeLink(owner.clickHandler, link, media.getSeasons().get(0).getEpisodes().get(0), this.media, this.media.getSeasons().get(0).getEpisodes().get(0).getLinks().get(this.episodeIndex));
        this.dialog.hide();
    }
}
