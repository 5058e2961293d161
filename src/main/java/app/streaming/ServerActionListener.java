/*
 * Click handler created through one of two constructors, each fixing kind: the
 * StreamSourceCallback constructor sets 0 and the AdapterHolder constructor sets 1. Kind 0 starts
 * the media through AppUtils.startMedia with the URL of the QualityOption at index. Kind 1 plays
 * the first episode of the media's first season through MediaViewHolder.playEpisode, using the
 * first option's URL and the episode link at index. Both paths hide the dialog afterwards.
 */
package app.streaming;

import android.app.Dialog;
import android.view.View;

import com.norviro.norviro.data.local.entity.Media;

import java.util.ArrayList;

import app.playback.MediaAdapter2;

import com.norviro.norviro.data.model.episode.Episode;
import com.norviro.norviro.data.model.episode.EpisodeLink;
import com.norviro.norviro.data.model.quality.QualityOption;
import com.norviro.norviro.data.model.seasons.SeasonItem;
import app.ui2.AppUtils;

public final class ServerActionListener implements View.OnClickListener {

    public final int kind;
    public final Object owner;
    public final ArrayList links;
    /**
     * Meaning depends on kind: for 0 it indexes links; for 1 it indexes the first episode's links,
     * while links is read at position 0.
     */
    public final int index;
    public final Media media;
    public final Dialog dialog;

    public ServerActionListener(int index, Dialog dialog, Media media, ArrayList links, StreamSourceCallback streamSourceCallback) {
        this.kind = 0;
        this.owner = streamSourceCallback;
        this.links = links;
        this.index = index;
        this.media = media;
        this.dialog = dialog;
    }

    public ServerActionListener(int index, Dialog dialog, Media media, ArrayList links, MediaAdapter2.MediaViewHolder.AdapterHolder adapterHolder) {
        this.kind = 1;
        this.owner = adapterHolder;
        this.links = links;
        this.media = media;
        this.index = index;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                AppUtils.startMedia(((StreamSourceCallback) this.owner).commentsObserver.parent.outer.context, ((QualityOption) this.links.get(this.index)).url, this.media);
                this.dialog.hide();
                return;
            default:
                MediaAdapter2.MediaViewHolder.AdapterHolder adapterHolder = (MediaAdapter2.MediaViewHolder.AdapterHolder) this.owner;
                adapterHolder.getClass();
                String url = ((QualityOption) this.links.get(0)).url;
                Media media = this.media;
                Episode episode = (Episode) ((SeasonItem) media.getSeasons().get(0)).getEpisodes().get(0);
                // Example: index 1 selects the second EpisodeLink of season 0, episode 0; the
                // media needs at least one season and one episode or get(0) throws.
                EpisodeLink link = (EpisodeLink) ((Episode) ((SeasonItem) media.getSeasons().get(0)).getEpisodes().get(0)).getLinks().get(this.index);
                MediaAdapter2.MediaViewHolder.playEpisode(adapterHolder.holder, url, episode, media, link);
                this.dialog.hide();
                return;
        }
    }
}
