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
}
