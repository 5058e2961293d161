package model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.exoplayer2.source.MediaSource;

/**
 * What the player plays: one stream of a movie, an episode, an anime episode, a live channel or a
 * trailer, with what the player shows and saves about it (titles, images, season and episode,
 * resume and history keys). The screens build it with {@link #create} and hand it to the player
 * under the intent extra {@code "easyplex_media_key"}; the player keeps the one playing.
 */
public class MediaIntentFactory implements Parcelable {
    /** The media (movie, serie, anime or channel) id */
    public String mediaId;
    /** The language of the subtitle in subtitleUrl */
    public String subtitleLang;
    /** The server (or quality) the link came from */
    public String serverName;
    /** "0" movie, "1" serie episode, "anime", "streaming" or "trailer" */
    public String type;
    public String title;
    /** The stream played */
    public String url;
    public String posterPath;
    /** The subtitle file shown with the stream, if any */
    public String subtitleUrl;
    /** The episode id, for an episode */
    public Integer tvEpisodeId;
    public String seasonNumber;
    public String episodeId;
    public String seasonId;
    public String episodeName;
    /** The season shown in the episode list */
    public String currentSeason;
    /** The episode's index in its season */
    public Integer episodePosition;
    public String episodeTmdbId;
    public Integer premium;
    /** 1: the stream is HLS */
    public int hls;
    public String imdbId;
    public String backdropPath;
    /** 1: the intro can be skipped */
    public int hasRecap;
    /** The second the skip button jumps to */
    public int skipRecapStartIn;
    public String genreName;
    public String serieName;
    public float voteAverage;
    public String drmUuid;
    public String drmLicenceUri;
    /** 1: the stream needs a DRM licence */
    public int drm;

    /** Built by the player from this item before it is played; not carried in intents. */
    public MediaSource mediaSource;

    public MediaIntentFactory() {
    }

    /**
     * The order the live TV server picker passes: the channel's poster and the chosen server come
     * after the episode fields (where the other order has premium and the HLS flag), and the HLS
     * flag and the DRM values come last, with no DRM flag. The server is the item's server name.
     */
    public static MediaIntentFactory create(String mediaId, String subtitleLang, String serverName, String type, String title, String url, String posterPath, String subtitleUrl, Integer tvEpisodeId, String seasonNumber, String episodeId, String seasonId, String episodeName, String currentSeason, Integer episodePosition, String episodeTmdbId, String backdropPath, String server, String imdbId, String genreName, int hasRecap, int skipRecapStartIn, String serieName, Integer premium, float voteAverage, int hls, String drmUuid, String drmLicenceUri) {
        return create(mediaId, subtitleLang, server, type, title, url, posterPath, subtitleUrl, tvEpisodeId, seasonNumber,
                episodeId, seasonId, episodeName, currentSeason, episodePosition, episodeTmdbId, premium, hls, imdbId,
                backdropPath, hasRecap, skipRecapStartIn, genreName, serieName, voteAverage, drmUuid, drmLicenceUri, 0);
    }

    public static MediaIntentFactory create(String mediaId, String subtitleLang, String serverName, String type, String title, String url, String posterPath, String subtitleUrl, Integer tvEpisodeId, String seasonNumber, String episodeId, String seasonId, String episodeName, String currentSeason, Integer episodePosition, String episodeTmdbId, Integer premium, int hls, String imdbId, String backdropPath, int hasRecap, int skipRecapStartIn, String genreName, String serieName, float voteAverage, String drmUuid, String drmLicenceUri, int drm) {
        MediaIntentFactory media = new MediaIntentFactory();
        media.mediaId = mediaId;
        media.subtitleLang = subtitleLang;
        media.serverName = serverName;
        media.type = type;
        media.title = title;
        media.url = url;
        media.posterPath = posterPath;
        media.subtitleUrl = subtitleUrl;
        media.tvEpisodeId = tvEpisodeId;
        media.seasonNumber = seasonNumber;
        media.episodeId = episodeId;
        media.seasonId = seasonId;
        media.episodeName = episodeName;
        media.currentSeason = currentSeason;
        media.episodePosition = episodePosition;
        media.episodeTmdbId = episodeTmdbId;
        media.premium = premium;
        media.hls = hls;
        media.imdbId = imdbId;
        media.backdropPath = backdropPath;
        media.hasRecap = hasRecap;
        media.skipRecapStartIn = skipRecapStartIn;
        media.genreName = genreName;
        media.serieName = serieName;
        media.voteAverage = voteAverage;
        media.drmUuid = drmUuid;
        media.drmLicenceUri = drmLicenceUri;
        media.drm = drm;
        return media;
    }

    /**
     * The order the in-player movie list passes: after the episode fields come the backdrop, the
     * chosen video's id, the rating, the poster, the release year, the runtime, the genre, premium,
     * the IMDb id and the video's subtitle url, format and language. The values the player keeps no
     * field for (overview, video id, year, runtime, subtitle format) are not kept.
     */
    public static MediaIntentFactory create(String mediaId, String subtitleLang, String serverName, String type, String title, String url, String overview, String subtitleUrl, Integer tvEpisodeId, String seasonNumber, String episodeId, String seasonId, String episodeName, String currentSeason, Integer episodePosition, String episodeTmdbId, String backdropPath, int videoId, float voteAverage, String posterPath, String releaseYear, int runtime, String genreName, Integer premium, String imdbId, String videoSubtitleUrl, String subtitleFormat, String videoSubtitleLang) {
        return create(mediaId, subtitleLang != null ? subtitleLang : videoSubtitleLang, serverName, type, title, url, posterPath,
                subtitleUrl != null ? subtitleUrl : videoSubtitleUrl, tvEpisodeId, seasonNumber, episodeId, seasonId, episodeName,
                currentSeason, episodePosition, episodeTmdbId, premium, 0, imdbId, backdropPath, 0, 0, genreName, null,
                voteAverage, null, null, 0);
    }

    /**
     * The order the movie quality picker passes: after the episode fields come the release year, the
     * link's quality, the runtime, the release date, the language, the rating, the genre, premium,
     * the poster and the link's subtitle url, audio track and duration. The values the player keeps
     * no field for (slug, year, quality, runtime, date, language, audio track, duration) are not kept.
     */
    public static MediaIntentFactory create(String mediaId, String subtitleLang, String serverName, String type, String title, String url, String slug, String subtitleUrl, Integer tvEpisodeId, String seasonNumber, String episodeId, String seasonId, String episodeName, String currentSeason, Integer episodePosition, String episodeTmdbId, String releaseYear, String quality, int runtime, String releaseDate, String language, float voteAverage, String genreName, Integer premium, String posterPath, String linkSubtitleUrl, String audioTrack, String duration) {
        return create(mediaId, subtitleLang, serverName, type, title, url, posterPath,
                subtitleUrl != null ? subtitleUrl : linkSubtitleUrl, tvEpisodeId, seasonNumber, episodeId, seasonId, episodeName,
                currentSeason, episodePosition, episodeTmdbId, premium, 0, null, null, 0, 0, genreName, null,
                voteAverage, null, null, 0);
    }

    /**
     * The live TV server picker's order (the first create) with the link's subtitle url, audio
     * track and duration last, in place of the HLS flag and the DRM values: the subtitle url is
     * kept, the HLS flag is off and no DRM is set.
     */
    public static MediaIntentFactory create(String mediaId, String subtitleLang, String serverName, String type, String title, String url, String posterPath, String subtitleUrl, Integer tvEpisodeId, String seasonNumber, String episodeId, String seasonId, String episodeName, String currentSeason, Integer episodePosition, String episodeTmdbId, String backdropPath, String server, String imdbId, String genreName, int hasRecap, int skipRecapStartIn, String serieName, Integer premium, float voteAverage, String linkSubtitleUrl, String audioTrack, String duration) {
        MediaIntentFactory media = create(mediaId, subtitleLang, serverName, type, title, url, posterPath, subtitleUrl,
                tvEpisodeId, seasonNumber, episodeId, seasonId, episodeName, currentSeason, episodePosition, episodeTmdbId,
                backdropPath, server, imdbId, genreName, hasRecap, skipRecapStartIn, serieName, premium, voteAverage, 0,
                null, null);
        if (media.subtitleUrl == null) {
            media.subtitleUrl = linkSubtitleUrl;
        }
        return media;
    }

    /**
     * The order the latest-episodes list passes: after the episode fields come the imdb id, the
     * stream type, the language, the show's poster (kept as the backdrop), the embed flag, the
     * supported-hosts flag, the chosen server, the show name, the rating, the header and user agent
     * (applied elsewhere, before the player starts) and the DRM flag.
     */
    public static MediaIntentFactory create(String mediaId, String subtitleLang, String serverName, String type, String title, String url, String posterPath, String subtitleUrl, Integer tvEpisodeId, String seasonNumber, String episodeId, String seasonId, String episodeName, String currentSeason, int episodePosition, String episodeTmdbId, String imdbId, String streamType, String language, String backdropPath, String embed, int supportedHosts, String server, String serieName, float voteAverage, String header, String userAgent, int drm) {
        return create(mediaId, subtitleLang, server != null ? server : serverName, type, title, url, posterPath,
                subtitleUrl, tvEpisodeId, seasonNumber, episodeId, seasonId, episodeName, currentSeason,
                episodePosition, episodeTmdbId, null, 0, imdbId, backdropPath, 0, 0, null, serieName, voteAverage,
                null, null, drm);
    }

    /**
     * The order the serie episode picker passes: after the episode fields come the imdb id, the
     * HLS flag, the title's media type (the type slot already says "1"), the backdrop, the recap
     * values, genre, serie name and rating, then the DRM flag before its uuid and licence uri.
     */
    public static MediaIntentFactory create(String mediaId, String subtitleLang, String serverName, String type, String title, String url, String posterPath, String subtitleUrl, Integer tvEpisodeId, String seasonNumber, String episodeId, String seasonId, String episodeName, String currentSeason, Integer episodePosition, String episodeTmdbId, String imdbId, int hls, String mediaType, String backdropPath, int hasRecap, int skipRecapStartIn, String genreName, String serieName, float voteAverage, int drm, String drmUuid, String drmLicenceUri) {
        return create(mediaId, subtitleLang, serverName, type, title, url, posterPath, subtitleUrl, tvEpisodeId,
                seasonNumber, episodeId, seasonId, episodeName, currentSeason, episodePosition, episodeTmdbId, null,
                hls, imdbId, backdropPath, hasRecap, skipRecapStartIn, genreName, serieName, voteAverage, drmUuid,
                drmLicenceUri, drm);
    }

    /**
     * The order the player's quality pick passes when it rebuilds the item playing from the
     * player's config: after the episode fields come the backdrop, the picked server link, the
     * imdb id and the server, the recap values, the serie name, the episode position, the rating
     * (boxed, then as read from the config: the boxed one wins unless null), the genre and the DRM
     * flag. The link and the server are already in the url and serverName slots.
     */
    public static MediaIntentFactory create(String mediaId, String subtitleLang, String serverName, String type, String title, String url, String posterPath, String subtitleUrl, Integer tvEpisodeId, String seasonNumber, String episodeId, String seasonId, String episodeName, String currentSeason, Integer episodePosition, String episodeTmdbId, String backdropPath, String link, String imdbId, String server, Integer hasRecap, Integer skipRecapStartIn, String serieName, Integer position, Float voteAverage, float rating, String genreName, Integer drm) {
        return create(mediaId, subtitleLang, serverName, type, title, url, posterPath, subtitleUrl, tvEpisodeId,
                seasonNumber, episodeId, seasonId, episodeName, currentSeason,
                episodePosition != null ? episodePosition : position, episodeTmdbId, null, 0, imdbId, backdropPath,
                hasRecap != null ? hasRecap : 0, skipRecapStartIn != null ? skipRecapStartIn : 0, genreName, serieName,
                voteAverage != null ? voteAverage : rating, null, null, drm != null ? drm : 0);
    }

    /**
     * The order the player's subtitle pick passes when it reloads the item playing from the
     * player's config: after the episode fields come the genre, the HLS flag, the imdb id, the
     * backdrop, the recap values, the rating as read from the config, the episode position, the
     * boxed rating (it wins unless null), the DRM uuid and licence uri and the DRM flag.
     */
    public static MediaIntentFactory create(String mediaId, String subtitleLang, String serverName, String type, String title, String url, String posterPath, String subtitleUrl, Integer tvEpisodeId, String seasonNumber, String episodeId, String seasonId, String episodeName, String currentSeason, Integer episodePosition, String episodeTmdbId, String genreName, Integer hls, String imdbId, String backdropPath, Integer hasRecap, Integer skipRecapStartIn, float rating, Integer position, Float voteAverage, String drmUuid, String drmLicenceUri, Integer drm) {
        return create(mediaId, subtitleLang, serverName, type, title, url, posterPath, subtitleUrl, tvEpisodeId,
                seasonNumber, episodeId, seasonId, episodeName, currentSeason,
                episodePosition != null ? episodePosition : position, episodeTmdbId, null, hls != null ? hls : 0,
                imdbId, backdropPath, hasRecap != null ? hasRecap : 0, skipRecapStartIn != null ? skipRecapStartIn : 0,
                genreName, null, voteAverage != null ? voteAverage : rating, drmUuid, drmLicenceUri,
                drm != null ? drm : 0);
    }

    /**
     * The order the player's movie link picker passes: after the episode fields (empty for a
     * movie) come the rating, the link's file size and duration, the release date, country and
     * network, the genre, the premium flag, the trailer, the link's subtitle url and language and
     * its server. The link's subtitle fills the subtitle slots when those are empty; the file
     * size, duration, date, country, network, trailer and server are not part of the request.
     */
    public static MediaIntentFactory create(String mediaId, String subtitleLang, String serverName, String type, String title, String url, String posterPath, String subtitleUrl, Integer tvEpisodeId, String seasonNumber, String episodeId, String seasonId, String episodeName, String currentSeason, Integer episodePosition, String episodeTmdbId, float voteAverage, String fileSize, String duration, String releaseDate, String country, String network, String genreName, Integer premium, String trailerUrl, String linkSubtitleUrl, String linkSubtitleLang, String server) {
        return create(mediaId, subtitleLang != null ? subtitleLang : linkSubtitleLang, serverName, type, title, url,
                posterPath, subtitleUrl != null ? subtitleUrl : linkSubtitleUrl, tvEpisodeId, seasonNumber, episodeId,
                seasonId, episodeName, currentSeason, episodePosition, episodeTmdbId, premium, 0, null, null, 0, 0,
                genreName, null, voteAverage, null, null, 0);
    }

    /**
     * The order of the main form with the DRM flag as the link's text (its "extra" value): a
     * number, or empty for none.
     */
    public static MediaIntentFactory create(String mediaId, String subtitleLang, String serverName, String type, String title, String url, String posterPath, String subtitleUrl, Integer tvEpisodeId, String seasonNumber, String episodeId, String seasonId, String episodeName, String currentSeason, Integer episodePosition, String episodeTmdbId, Integer premium, int hls, String imdbId, String backdropPath, int hasRecap, int skipRecapStartIn, String genreName, String serieName, float voteAverage, String drmUuid, String drmLicenceUri, String drm) {
        return create(mediaId, subtitleLang, serverName, type, title, url, posterPath, subtitleUrl, tvEpisodeId,
                seasonNumber, episodeId, seasonId, episodeName, currentSeason, episodePosition, episodeTmdbId, premium,
                hls, imdbId, backdropPath, hasRecap, skipRecapStartIn, genreName, serieName, voteAverage, drmUuid,
                drmLicenceUri, drm == null || drm.trim().isEmpty() ? 0 : Integer.parseInt(drm.trim()));
    }

    /**
     * The order the player's options sheet passes when a quality of the playing item is picked
     * (StreamPickListener; its own name keeps it out of the create overloads): the config's title,
     * subtitle, backdrop, poster (as referer), type, the picked url and the premium flag as text,
     * three empty slots, the media id, season number,
     * episode name, an empty slot, the episode position, the media id again, the poster, the link's
     * embed flag (kept as the HLS flag), season id, episode id, the recap values, the show id, the
     * DRM licence, the rating, the DRM uuid, the DRM licence again and the DRM flag. The repeated
     * values (referer, second media id, second licence) are the same fields and are not read twice.
     */
    public static MediaIntentFactory createForQuality(String title, String subtitleUrl, String backdropPath, String referer, String type, String url, String premium, String subtitleLang, Integer tvEpisodeId, String serverName, String mediaId, String seasonNumber, String episodeName, String currentSeason, Integer episodePosition, String sameMediaId, String posterPath, int embed, String seasonId, String episodeId, Integer hasRecap, Integer skipRecapStartIn, String episodeTmdbId, String drmLicenceUri, Float voteAverage, String drmUuid, String headers, Integer drm) {
        return create(mediaId, subtitleLang, serverName, type, title, url, posterPath, subtitleUrl, tvEpisodeId,
                seasonNumber, episodeId, seasonId, episodeName, currentSeason, episodePosition, episodeTmdbId,
                premium == null || premium.equals("null") ? null : Integer.valueOf(premium), embed, null, backdropPath,
                hasRecap != null ? hasRecap : 0, skipRecapStartIn != null ? skipRecapStartIn : 0, null, null,
                voteAverage != null ? voteAverage : 0f, drmUuid, drmLicenceUri, drm != null ? drm : 0);
    }

    protected MediaIntentFactory(Parcel in) {
        mediaId = in.readString();
        subtitleLang = in.readString();
        serverName = in.readString();
        type = in.readString();
        title = in.readString();
        url = in.readString();
        posterPath = in.readString();
        subtitleUrl = in.readString();
        tvEpisodeId = (Integer) in.readValue(Integer.class.getClassLoader());
        seasonNumber = in.readString();
        episodeId = in.readString();
        seasonId = in.readString();
        episodeName = in.readString();
        currentSeason = in.readString();
        episodePosition = (Integer) in.readValue(Integer.class.getClassLoader());
        episodeTmdbId = in.readString();
        premium = (Integer) in.readValue(Integer.class.getClassLoader());
        hls = in.readInt();
        imdbId = in.readString();
        backdropPath = in.readString();
        hasRecap = in.readInt();
        skipRecapStartIn = in.readInt();
        genreName = in.readString();
        serieName = in.readString();
        voteAverage = in.readFloat();
        drmUuid = in.readString();
        drmLicenceUri = in.readString();
        drm = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(mediaId);
        dest.writeString(subtitleLang);
        dest.writeString(serverName);
        dest.writeString(type);
        dest.writeString(title);
        dest.writeString(url);
        dest.writeString(posterPath);
        dest.writeString(subtitleUrl);
        dest.writeValue(tvEpisodeId);
        dest.writeString(seasonNumber);
        dest.writeString(episodeId);
        dest.writeString(seasonId);
        dest.writeString(episodeName);
        dest.writeString(currentSeason);
        dest.writeValue(episodePosition);
        dest.writeString(episodeTmdbId);
        dest.writeValue(premium);
        dest.writeInt(hls);
        dest.writeString(imdbId);
        dest.writeString(backdropPath);
        dest.writeInt(hasRecap);
        dest.writeInt(skipRecapStartIn);
        dest.writeString(genreName);
        dest.writeString(serieName);
        dest.writeFloat(voteAverage);
        dest.writeString(drmUuid);
        dest.writeString(drmLicenceUri);
        dest.writeInt(drm);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<MediaIntentFactory> CREATOR = new Creator<MediaIntentFactory>() {
        @Override
        public MediaIntentFactory createFromParcel(Parcel in) {
            return new MediaIntentFactory(in);
        }

        @Override
        public MediaIntentFactory[] newArray(int size) {
            return new MediaIntentFactory[size];
        }
    };

    /**
     * The order the player's link list passes when another link (language) of the playing item is
     * picked: id, type, subtitle, title, poster, the new link and the episode id, then nine fields
     * it leaves empty, then the HLS flag, the link's language, the season, the episode number and
     * position, premium, the DRM licence, the rating, auto-next, the intro flag and the DRM flag.
     * The episode number, season position and auto-next have no field here and are not kept.
     */
    public static MediaIntentFactory create(String mediaId, String type, String subtitleUrl, String title, String posterPath, String url, String episodeId, String seasonId, String episodeName, String currentSeason, String episodeTmdbId, String imdbId, String backdropPath, String genreName, String serieName, String drmUuid, int hls, String subtitleLang, String seasonNumber, Integer episodeNumber, Integer seasonPosition, Integer episodePosition, Integer premium, String drmLicenceUri, Float voteAverage, Boolean autoNext, Integer hasRecap, Integer drm) {
        return create(mediaId, subtitleLang, null, type, title, url, posterPath, subtitleUrl, null, seasonNumber,
                episodeId, seasonId, episodeName, currentSeason, episodePosition, episodeTmdbId, premium, hls, imdbId,
                backdropPath, hasRecap != null ? hasRecap : 0, 0, genreName, serieName,
                voteAverage != null ? voteAverage : 0f, drmUuid, drmLicenceUri, drm != null ? drm : 0);
    }
}
