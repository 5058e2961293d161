/*
 * Gson model of one episode. It carries the episode's metadata, playback positions, stream and
 * download switches, the list of EpisodeLink servers it can be played from, and the IMDb id used
 * for stream lookup. It implements Parcelable so an episode can be handed whole to another
 * component. The Parcel constructor and writeToParcel walk the fields in one fixed order: each
 * nullable Integer goes as a presence byte followed, if present, by its int, primitives go as bare
 * ints, and the links go as a typed list of EpisodeLink. Only the still path and the vote average
 * have setters.
 */
package com.norviro.norviro.data.model.episode;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.norviro.norviro.data.model.episode.EpisodeLink;

import java.util.List;

/**
 * One episode of a season, as the backend sends it inside a series or an anime.
 */
public class Episode implements Parcelable {

    /**
     * Ids and numeric fields are Integer, so a missing or null JSON value stays null and is told
     * apart from 0; the parcel code keeps that difference with a flag byte.
     */
    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("tmdb_id")
    @Expose
    private Integer tmdbId;
    @SerializedName("episode_number")
    @Expose
    private Integer episodeNumber;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("overview")
    @Expose
    private String overview;
    @SerializedName("still_path")
    @Expose
    private String stillPath;
    /**
     * Kept as a String exactly as the JSON value arrives; nothing here converts it to a number.
     */
    @SerializedName("vote_average")
    @Expose
    private String voteAverage;
    @SerializedName("slug")
    @Expose
    private String slug;
    @SerializedName("base_url")
    @Expose
    private String baseUrl;
    @SerializedName("runtime")
    @Expose
    private Integer runtime;
    @SerializedName("resolution")
    @Expose
    private Integer resolution;
    /**
     * enable_stream and enable_download are primitive ints, so a missing key reads as 0.
     */
    @SerializedName("enable_stream")
    @Expose
    private int enableStream;
    @SerializedName("enable_download")
    @Expose
    private int enableDownload;
    @SerializedName("has_recap")
    @Expose
    private Integer hasRecap;
    @SerializedName("recap_start")
    @Expose
    private Integer recapStart;
    /**
     * Filled from skip_start, and endPosition from skip_end; the Java names differ from the keys.
     */
    @SerializedName("skip_start")
    @Expose
    private Integer startPosition;
    @SerializedName("skip_end")
    @Expose
    private Integer endPosition;
    /**
     * Resume position as the backend sends it; null when the key is absent.
     */
    @SerializedName("resume_time")
    @Expose
    private Integer resumeTime;
    @SerializedName("skip_intro_enabled")
    @Expose
    private int skipIntroEnabled;
    /**
     * skip_intro_enabled and skip_intro_seconds are separate from skip_start and skip_end and are
     * stored as given, 0 when absent.
     */
    @SerializedName("skip_intro_seconds")
    @Expose
    private int skipIntroSeconds;
    @SerializedName("air_date")
    @Expose
    private String releaseDate;
    @SerializedName("total_duration")
    @Expose
    private Integer totalDuration;
    /**
     * Parsed from the "videos" array, with each element becoming an EpisodeLink.
     */
    @SerializedName("videos")
    @Expose
    private List<EpisodeLink> links;
    /** The episode's own IMDb id, by which the backend finds its streams (media/imdb/{imdb}/streams). */
    @SerializedName("imdb_external_id")
    @Expose
    private String imdbExternalId;

    public Episode() {
    }

    public Integer getId() {
        return id;
    }

    public Integer getTmdbId() {
        return tmdbId;
    }

    public Integer getEpisodeNumber() {
        return episodeNumber;
    }

    public String getName() {
        return name;
    }

    public String getOverview() {
        return overview;
    }

    public String getStillPath() {
        return stillPath;
    }

    /**
     * One of only two setters, so the still path can be replaced after parsing.
     */
    public void setStillPath(String stillPath) {
        this.stillPath = stillPath;
    }

    public String getVoteAverage() {
        return voteAverage;
    }

    public void setVoteAverage(String voteAverage) {
        this.voteAverage = voteAverage;
    }

    public String getSlug() {
        return slug;
    }

    public String getBaseUrl() {
        return baseUrl;
    }

    public Integer getRuntime() {
        return runtime;
    }

    public Integer getResolution() {
        return resolution;
    }

    public int getEnableStream() {
        return enableStream;
    }

    public int getEnableDownload() {
        return enableDownload;
    }

    public Integer getHasRecap() {
        return hasRecap;
    }

    public Integer getRecapStart() {
        return recapStart;
    }

    public Integer getStartPosition() {
        return startPosition;
    }

    public Integer getEndPosition() {
        return endPosition;
    }

    public Integer getResumeTime() {
        return resumeTime;
    }

    public int getSkipIntroEnabled() {
        return skipIntroEnabled;
    }

    public int getSkipIntroSeconds() {
        return skipIntroSeconds;
    }

    public String getReleaseDate() {
        return releaseDate;
    }

    public Integer getTotalDuration() {
        return totalDuration;
    }

    public List<EpisodeLink> getLinks() {
        return links;
    }

    public String getImdbExternalId() {
        return imdbExternalId;
    }

    public static final Parcelable.Creator<Episode> CREATOR = new Creator<Episode>() {
        @Override
        public Episode createFromParcel(Parcel in) {
            return new Episode(in);
        }

        @Override
        public Episode[] newArray(int size) {
            return new Episode[size];
        }
    };

    /**
     * Reads the fields in writeToParcel's order. For each nullable Integer, a byte of 0 means null
     * with nothing more to read, and any other byte means an int follows. Reading a flag where an
     * int was written, or the reverse, misaligns every later field.
     */
    protected Episode(Parcel in) {
        if (in.readByte() == 0) {
            this.id = null;
        } else {
            this.id = in.readInt();
        }
        if (in.readByte() == 0) {
            this.tmdbId = null;
        } else {
            this.tmdbId = in.readInt();
        }
        if (in.readByte() == 0) {
            this.episodeNumber = null;
        } else {
            this.episodeNumber = in.readInt();
        }
        this.name = in.readString();
        this.overview = in.readString();
        this.stillPath = in.readString();
        this.voteAverage = in.readString();
        this.slug = in.readString();
        this.baseUrl = in.readString();
        if (in.readByte() == 0) {
            this.runtime = null;
        } else {
            this.runtime = in.readInt();
        }
        if (in.readByte() == 0) {
            this.resolution = null;
        } else {
            this.resolution = in.readInt();
        }
        // These primitives have no flag; writeToParcel writes them as bare ints at this same
        // place.
        this.enableStream = in.readInt();
        this.enableDownload = in.readInt();
        if (in.readByte() == 0) {
            this.hasRecap = null;
        } else {
            this.hasRecap = in.readInt();
        }
        if (in.readByte() == 0) {
            this.recapStart = null;
        } else {
            this.recapStart = in.readInt();
        }
        if (in.readByte() == 0) {
            this.startPosition = null;
        } else {
            this.startPosition = in.readInt();
        }
        if (in.readByte() == 0) {
            this.endPosition = null;
        } else {
            this.endPosition = in.readInt();
        }
        if (in.readByte() == 0) {
            this.resumeTime = null;
        } else {
            this.resumeTime = in.readInt();
        }
        this.skipIntroEnabled = in.readInt();
        this.skipIntroSeconds = in.readInt();
        this.releaseDate = in.readString();
        if (in.readByte() == 0) {
            this.totalDuration = null;
        } else {
            this.totalDuration = in.readInt();
        }
        // Rebuilds the link list with EpisodeLink.CREATOR, matching writeTypedList; a null list
        // written there comes back null.
        this.links = in.createTypedArrayList(EpisodeLink.CREATOR);
        this.imdbExternalId = in.readString();
    }

    /**
     * 0: nothing in the parcel is a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Example: id 17 goes out as byte 1 then int 17, and a null id goes out as byte 0 alone,
        // which the constructor turns back into null.
        if (id == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(id);
        }
        // The same presence-byte pattern repeats for every nullable Integer below, including
        // runtime, resolution, the recap fields and the skip positions.
        if (tmdbId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(tmdbId);
        }
        if (episodeNumber == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(episodeNumber);
        }
        dest.writeString(name);
        dest.writeString(overview);
        dest.writeString(stillPath);
        dest.writeString(voteAverage);
        dest.writeString(slug);
        dest.writeString(baseUrl);
        if (runtime == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(runtime);
        }
        if (resolution == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(resolution);
        }
        // Written without a flag, as the constructor expects for these two primitives.
        dest.writeInt(enableStream);
        dest.writeInt(enableDownload);
        if (hasRecap == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(hasRecap);
        }
        if (recapStart == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(recapStart);
        }
        if (startPosition == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(startPosition);
        }
        if (endPosition == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(endPosition);
        }
        if (resumeTime == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(resumeTime);
        }
        dest.writeInt(skipIntroEnabled);
        dest.writeInt(skipIntroSeconds);
        // The release date from air_date is written as a plain string, in the slot between the
        // skip-intro seconds and the total duration.
        dest.writeString(releaseDate);
        if (totalDuration == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(totalDuration);
        }
        // Each link is written through its own writeToParcel; this must stay after totalDuration
        // and before the IMDb id, because the constructor reads it there.
        dest.writeTypedList(links);
        // Last field written and last read; a new field has to go at the end of both methods
        // together.
        dest.writeString(imdbExternalId);
    }
}
