/*
 * Launches the built-in player for one resolved quality. onClick takes the stream URL from the
 * QualityOption at position in servers. The server name, HLS flag and DRM values come from the
 * link at sourceIndex of the first season's first episode. The built item goes on the row's
 * adapter as mediaModel, shared with the row's other play paths, and is sent to the player
 * together with the media. The media needs a season with an episode, sourceIndex must index its
 * links, and position must index servers.
 */
package app.playback;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.norviro.norviro.data.local.entity.Media;
import com.norviro.norviro.data.model.episode.Episode;
import com.norviro.norviro.data.model.episode.EpisodeLink;
import com.norviro.norviro.data.model.quality.QualityOption;
import com.norviro.norviro.data.model.seasons.SeasonItem;
import com.norviro.norviro.ui.player.activities.EasyPlexMainPlayer;

import java.util.ArrayList;

import model.MediaIntentFactory;

/**
 * The built-in player row of the player chooser opened for an anime's resolved server: plays the
 * chosen quality in the app's player with the server, HLS and DRM values of the episode's link at
 * sourceIndex (the item the chooser-less path builds), then hides the chooser.
 */
public final class EasyPlexServerClickListener implements View.OnClickListener {
    /**
     * The quality callback that holds the row; onClick reaches the adapter through its val$q
     * field.
     */
    public final MediaAdapter2.MediaViewHolder.ClickCaptureHolder presenter;
    public final Media media;
    /**
     * Which of the first episode's links the qualities were resolved from.
     */
    public final int sourceIndex;
    public final String title;
    /**
     * Untyped list read as QualityOption entries; the entry at position supplies the URL played.
     */
    public final ArrayList servers;
    public final int position;
    public final String subtitle;
    public final Integer year;
    public final String imdbId;
    public final String tmdbId;
    public final String poster;
    public final String backdrop;
    public final String overview;
    public final String path;
    public final String quality;
    public final Integer startTime;
    public final Integer volume;
    public final float speed;
    public final Dialog dialog;

    public EasyPlexServerClickListener(MediaAdapter2.MediaViewHolder.ClickCaptureHolder presenter, Media media,
                                       int sourceIndex, String title, ArrayList servers, int position,
                                       String subtitle, Integer year, String imdbId, String tmdbId, String poster,
                                       String backdrop, String overview, String path, String quality,
                                       Integer startTime, Integer volume, float speed, Dialog dialog) {
        this.presenter = presenter;
        this.media = media;
        this.sourceIndex = sourceIndex;
        this.title = title;
        this.servers = servers;
        this.position = position;
        this.subtitle = subtitle;
        this.year = year;
        this.imdbId = imdbId;
        this.tmdbId = tmdbId;
        this.poster = poster;
        this.backdrop = backdrop;
        this.overview = overview;
        this.path = path;
        this.quality = quality;
        this.startTime = startTime;
        this.volume = volume;
        this.speed = speed;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        MediaAdapter2 adapter = presenter.val$q.adapter;
        EpisodeLink link = (EpisodeLink) ((Episode) ((SeasonItem) media.getSeasons().get(0)).getEpisodes().get(0))
                .getLinks().get(sourceIndex);
        // For example, with sourceIndex 1 and position 0, the URL is servers[0].url while the
        // server, HLS flag and DRM values come from links[1]; the type is fixed as "anime" and the
        // genre is the adapter's last mediaGenre.
        adapter.mediaModel = MediaIntentFactory.create(media.getId(), null, link.getServer(), "anime", title,
                ((QualityOption) servers.get(position)).url, subtitle, null, year, imdbId, tmdbId, poster, backdrop,
                overview, null, path, media.getPremium(), link.getHls(), null, quality, startTime, volume,
                adapter.mediaGenre, media.getName(), speed, link.getDrmUuid(), link.getDrmLicenseUri(), link.getDrm());
        Intent intent = new Intent(adapter.context, EasyPlexMainPlayer.class);
        intent.putExtra("easyplex_media_key", adapter.mediaModel);
        intent.putExtra("movie", media);
        adapter.context.startActivity(intent);
        // hide() takes the chooser off screen without dismissing it.
        dialog.hide();
    }
}
