/*
 * Click handler for the built-in player entry of an anime source dialog. It reads the server, hls
 * flag and DRM values of link sourceIndex in the first episode of the first season, and takes the
 * url of the first quality option. From these it builds the player model with
 * MediaIntentFactory.create. The model is stored in the adapter's mediaModel field and also sent
 * in the intent along with the media, so the adapter keeps the last model that was started. Every
 * value not read from media comes from the constructor, and type is always anime.
 */
package app.playback;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.norviro.norviro.data.local.entity.Media;
import com.norviro.norviro.ui.player.activities.EasyPlexMainPlayer;

import com.norviro.norviro.data.model.episode.Episode;
import com.norviro.norviro.data.model.episode.EpisodeLink;
import model.MediaIntentFactory;
import com.norviro.norviro.data.model.quality.QualityOption;
import com.norviro.norviro.data.model.seasons.SeasonItem;

import java.util.ArrayList;
import java.util.List;

/** Starts the built-in player with the first server of the chosen anime source, then hides the dialog. */
public final class PlayerStartClickListener implements View.OnClickListener {

    /**
     * Holder whose val$q field gives the media view holder, and through it the adapter.
     */
    public final MediaAdapter2.MediaViewHolder.ClickCaptureHolder presenter;
    public final Media media;
    /**
     * Index into the links of the first episode of the first season; it must be in range for that
     * list.
     */
    public final int sourceIndex;
    public final String type;
    public final String language;
    /**
     * Raw list of QualityOption. Only the first element is used, so an empty list throws on click.
     */
    public final ArrayList servers;
    public final String subtitle;
    public final Integer year;
    public final String imdbId;
    public final String tmdbId;
    public final String poster;
    public final String backdrop;
    public final String overview;
    public final String path;
    public final String quality;
    /**
     * Unboxed to an int on click, so a null season or episodeNumber throws NullPointerException
     * before the player starts.
     */
    public final Integer season;
    public final Integer episodeNumber;
    public final float speed;
    public final Dialog dialog;

    public PlayerStartClickListener(MediaAdapter2.MediaViewHolder.ClickCaptureHolder presenter,
                                    Media media,
                                    int sourceIndex,
                                    String language,
                                    ArrayList servers,
                                    String subtitle,
                                    Integer year,
                                    String imdbId,
                                    String tmdbId,
                                    String poster,
                                    String backdrop,
                                    String overview,
                                    String path,
                                    String quality,
                                    Integer season,
                                    Integer episodeNumber,
                                    float speed,
                                    Dialog dialog) {
        this.presenter = presenter;
        this.media = media;
        this.sourceIndex = sourceIndex;
        this.type = "anime";
        this.language = language;
        this.servers = servers;
        this.subtitle = subtitle;
        this.year = year;
        this.imdbId = imdbId;
        this.tmdbId = tmdbId;
        this.poster = poster;
        this.backdrop = backdrop;
        this.overview = overview;
        this.path = path;
        this.quality = quality;
        this.season = season;
        this.episodeNumber = episodeNumber;
        this.speed = speed;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        MediaAdapter2.MediaViewHolder holder = presenter.val$q;
        MediaAdapter2 adapter = holder.adapter;
        Media media = this.media;
        String id = media.getId();
        // Only season 0 and episode 0 are read, so media must carry at least one season that has
        // at least one episode.
        List<EpisodeLink> links = ((Episode) ((SeasonItem) media.getSeasons().get(0)).getEpisodes().get(0)).getLinks();
        String server = links.get(sourceIndex).getServer();
        // The url comes from the first quality option, not from link sourceIndex; the link
        // supplies only server, hls and DRM values.
        String url = ((QualityOption) servers.get(0)).url;
        Integer premium = media.getPremium();
        int hls = ((EpisodeLink) ((Episode) ((SeasonItem) media.getSeasons().get(0)).getEpisodes().get(0)).getLinks()
                .get(sourceIndex)).getHls();
        String mediaTmdbId = media.getTmdbId();
        // Auto-unboxing: a null value here throws before any intent is built.
        int seasonValue = season;
        int episodeNumberValue = this.episodeNumber;
        // Whatever value was last written to the adapter's mediaGenre field is used.
        String genre = adapter.mediaGenre;
        String name = media.getName();
        String drmUuid = ((EpisodeLink) ((Episode) ((SeasonItem) media.getSeasons().get(0)).getEpisodes().get(0))
                .getLinks().get(sourceIndex)).getDrmUuid();
        String drmLicenseUri = ((EpisodeLink) ((Episode) ((SeasonItem) media.getSeasons().get(0)).getEpisodes().get(0))
                .getLinks().get(sourceIndex)).getDrmLicenseUri();
        int drm = ((EpisodeLink) ((Episode) ((SeasonItem) media.getSeasons().get(0)).getEpisodes().get(0)).getLinks()
                .get(sourceIndex)).getDrm();
        // Java passes these arguments by position. Here language, season and episodeNumber take
        // slots that ServerChoiceListener fills with title, startTime and volume, and the media's
        // own TMDB id follows hls.
        adapter.mediaModel = MediaIntentFactory.create(id, null, server, type, language, url, subtitle, null, year,
                imdbId, tmdbId, poster, backdrop, overview, null, path, premium, hls, mediaTmdbId, quality, seasonValue,
                episodeNumberValue, genre, name, speed, drmUuid, drmLicenseUri, drm);
        // Both the model and the media go into the intent, under the keys easyplex_media_key and
        // movie.
        Intent intent = new Intent(adapter.context, EasyPlexMainPlayer.class);
        intent.putExtra("easyplex_media_key", adapter.mediaModel);
        intent.putExtra("movie", media);
        adapter.context.startActivity(intent);
        // Runs only after startActivity returns, so an exception earlier in onClick leaves the
        // dialog visible.
        dialog.hide();
    }
}
