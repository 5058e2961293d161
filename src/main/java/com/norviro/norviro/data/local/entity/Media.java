/*
 * Models one title: its ids, texts, image paths, playback settings and integer flags, plus lists
 * of genres, seasons, video links, subtitles, cast, certifications and download links. Gson fills
 * the fields by their JSON names. Room maps the fields not marked @Ignore to columns of the
 * "movies" table. The Parcelable methods carry the whole object, lists included, between Android
 * components. Subclasses add their own fields and parcel them after Media's, so the protected
 * reading constructor and writeToParcel form one ordered layout. A field added, removed or moved
 * on one side must change the same way on the other, or later values are read into the wrong
 * fields.
 */
package com.norviro.norviro.data.local.entity;

import android.os.Parcel;
import android.os.Parcelable;
import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

import app.media.remote.ServerLink;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.norviro.norviro.data.model.certifications.Certification;
import com.norviro.norviro.data.model.credits.Cast;
import com.norviro.norviro.data.model.genres.Genre;
import com.norviro.norviro.data.model.links.MediaLink;
import com.norviro.norviro.data.model.seasons.SeasonItem;

import java.util.List;

/**
 * One title as the backend sends it: a movie, a series, an anime or a live channel. Gson fills it
 * from the JSON names below; Room keeps the user's favourite titles in the "movies" table (the
 * lists are not stored).
 */
@Entity(tableName = "movies")
public class Media implements Parcelable {

    @SerializedName("id")
    @Expose
    @PrimaryKey
    @NonNull
    private String id = "";
    @SerializedName("tmdb_id")
    @Expose
    private String tmdbId;
    @SerializedName("imdb_id")
    @Expose
    private String imdbId;
    @SerializedName("title")
    @Expose
    private String title;
    /**
     * Title and name are separate fields, both kept. History.getName reads this one and falls back
     * to the title when it is null.
     */
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("original_name")
    @Expose
    private String originalName;
    @SerializedName("subtitle")
    @Expose
    private String subtitle;
    @SerializedName("overview")
    @Expose
    private String overview;
    @SerializedName("poster_path")
    @Expose
    private String posterPath;
    @SerializedName("backdrop_path")
    @Expose
    private String backdropPath;
    @SerializedName("preview_path")
    @Expose
    private String previewPath;
    @SerializedName("trailer_id")
    @Expose
    private String trailerId;
    @SerializedName("trailer_url")
    @Expose
    private String trailerUrl;
    /**
     * A float, so the parcel uses writeFloat and readFloat for it; swapping it for another type
     * means changing both calls.
     */
    @SerializedName("vote_average")
    @Expose
    private float voteAverage;
    @SerializedName("views")
    @Expose
    private String views;
    /**
     * History declares its own type field and overrides getType. On a History, this value is
     * reached only through Media's own code, not through getType.
     */
    @SerializedName("type")
    @Expose
    private String type;
    @SerializedName("release_date")
    @Expose
    private String releaseDate;
    @SerializedName("release_year")
    @Expose
    private String releaseYear;
    @SerializedName("runtime")
    @Expose
    private int runtime;
    @SerializedName("duration")
    @Expose
    private String duration;
    @SerializedName("country")
    @Expose
    private String country;
    @SerializedName("network")
    @Expose
    private String network;
    @SerializedName("genre_name")
    @Expose
    private String genreName;
    @SerializedName("language")
    @Expose
    private String language;
    @SerializedName("quality")
    @Expose
    private String quality;
    @SerializedName("codec")
    @Expose
    private String codec;
    /**
     * Primitive ints keep 0 when the JSON lacks the key, since Gson only assigns the fields it
     * finds.
     */
    @SerializedName("skip_time_min")
    @Expose
    private int skipTimeMin;
    @SerializedName("skip_time_max")
    @Expose
    private int skipTimeMax;
    @SerializedName("slug")
    @Expose
    private String slug;
    @SerializedName("external_id")
    @Expose
    private String externalId;
    @SerializedName("link")
    @Expose
    private String link;
    @SerializedName("stream_type")
    @Expose
    private String streamType;
    /**
     * These int flags follow the same rule: a missing key leaves 0. No other value range is
     * checked anywhere in the class.
     */
    @SerializedName("embed")
    @Expose
    private int embed;
    @SerializedName("premium")
    @Expose
    private int premium;
    @SerializedName("enable_stream")
    @Expose
    private int enableStream;
    @SerializedName("hd")
    @Expose
    private int hdFlag;
    /**
     * Download has its own status field, a String, which is why that one carries a different JSON
     * name and column name.
     */
    @SerializedName("status")
    @Expose
    private int status;
    @SerializedName("flag")
    @Expose
    private int flag;
    @SerializedName("badge_flag")
    @Expose
    private int badgeFlag;
    @SerializedName("indicator_flag")
    @Expose
    private int indicatorFlag;
    @SerializedName("content_flag")
    @Expose
    private int contentFlag;
    @SerializedName("genres")
    @Expose
    @Ignore
    private List<Genre> genres;
    @SerializedName("seasons")
    @Expose
    @Ignore
    private List<SeasonItem> seasons;
    @SerializedName("videos")
    @Expose
    @Ignore
    private List<MediaLink> videos;
    @SerializedName("alt_videos")
    @Expose
    @Ignore
    private List<MediaLink> altVideos;
    @SerializedName("subtitles")
    @Expose
    @Ignore
    private List<ServerLink> subtitles;
    @SerializedName("cast")
    @Expose
    @Ignore
    private List<Cast> cast;
    @SerializedName("certifications")
    @Expose
    @Ignore
    private List<Certification> certifications;
    /**
     * These three ints sit between the list fields in the parcel order below, so their place there
     * matters as much as their type.
     */
    @SerializedName("has_recap")
    @Expose
    private int hasRecap;
    @SerializedName("skip_recap_start_in")
    @Expose
    private int skipRecapStartIn;
    @SerializedName("anime")
    @Expose
    private int animeFlag;
    /**
     * Parcelled after animeFlag and before subtitles, out of declaration order. The reading
     * constructor follows the same order.
     */
    @SerializedName("downloads")
    @Expose
    @Ignore
    private List<MediaLink> downloads;

    public Media() {
    }

    @NonNull
    public String getId() {
        return id;
    }

    public void setId(@NonNull String id) {
        this.id = id;
    }

    public String getTmdbId() {
        return tmdbId;
    }

    public void setTmdbId(String tmdbId) {
        this.tmdbId = tmdbId;
    }

    public String getImdbId() {
        return imdbId;
    }

    public void setImdbId(String imdbId) {
        this.imdbId = imdbId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getOriginalName() {
        return originalName;
    }

    public void setOriginalName(String originalName) {
        this.originalName = originalName;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public String getOverview() {
        return overview;
    }

    public void setOverview(String overview) {
        this.overview = overview;
    }

    public String getPosterPath() {
        return posterPath;
    }

    public void setPosterPath(String posterPath) {
        this.posterPath = posterPath;
    }

    public String getBackdropPath() {
        return backdropPath;
    }

    public void setBackdropPath(String backdropPath) {
        this.backdropPath = backdropPath;
    }

    public String getPreviewPath() {
        return previewPath;
    }

    public void setPreviewPath(String previewPath) {
        this.previewPath = previewPath;
    }

    public String getTrailerId() {
        return trailerId;
    }

    public void setTrailerId(String trailerId) {
        this.trailerId = trailerId;
    }

    public String getTrailerUrl() {
        return trailerUrl;
    }

    public void setTrailerUrl(String trailerUrl) {
        this.trailerUrl = trailerUrl;
    }

    public float getVoteAverage() {
        return voteAverage;
    }

    public void setVoteAverage(float voteAverage) {
        this.voteAverage = voteAverage;
    }

    public String getViews() {
        return views;
    }

    public void setViews(String views) {
        this.views = views;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getReleaseDate() {
        return releaseDate;
    }

    public void setReleaseDate(String releaseDate) {
        this.releaseDate = releaseDate;
    }

    public String getReleaseYear() {
        return releaseYear;
    }

    public void setReleaseYear(String releaseYear) {
        this.releaseYear = releaseYear;
    }

    public int getRuntime() {
        return runtime;
    }

    public void setRuntime(int runtime) {
        this.runtime = runtime;
    }

    public String getDuration() {
        return duration;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public String getNetwork() {
        return network;
    }

    public void setNetwork(String network) {
        this.network = network;
    }

    public String getGenreName() {
        return genreName;
    }

    public void setGenreName(String genreName) {
        this.genreName = genreName;
    }

    public String getLanguage() {
        return language;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public String getQuality() {
        return quality;
    }

    public void setQuality(String quality) {
        this.quality = quality;
    }

    public String getCodec() {
        return codec;
    }

    public void setCodec(String codec) {
        this.codec = codec;
    }

    public int getSkipTimeMin() {
        return skipTimeMin;
    }

    public void setSkipTimeMin(int skipTimeMin) {
        this.skipTimeMin = skipTimeMin;
    }

    public int getSkipTimeMax() {
        return skipTimeMax;
    }

    public void setSkipTimeMax(int skipTimeMax) {
        this.skipTimeMax = skipTimeMax;
    }

    public String getSlug() {
        return slug;
    }

    public void setSlug(String slug) {
        this.slug = slug;
    }

    public String getExternalId() {
        return externalId;
    }

    public void setExternalId(String externalId) {
        this.externalId = externalId;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public String getStreamType() {
        return streamType;
    }

    public void setStreamType(String streamType) {
        this.streamType = streamType;
    }

    public int getEmbed() {
        return embed;
    }

    public void setEmbed(int embed) {
        this.embed = embed;
    }

    public int getPremium() {
        return premium;
    }

    public void setPremium(int premium) {
        this.premium = premium;
    }

    public int getEnableStream() {
        return enableStream;
    }

    public void setEnableStream(int enableStream) {
        this.enableStream = enableStream;
    }

    public int getHdFlag() {
        return hdFlag;
    }

    public void setHdFlag(int hdFlag) {
        this.hdFlag = hdFlag;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getFlag() {
        return flag;
    }

    public void setFlag(int flag) {
        this.flag = flag;
    }

    public int getBadgeFlag() {
        return badgeFlag;
    }

    public void setBadgeFlag(int badgeFlag) {
        this.badgeFlag = badgeFlag;
    }

    public int getIndicatorFlag() {
        return indicatorFlag;
    }

    public void setIndicatorFlag(int indicatorFlag) {
        this.indicatorFlag = indicatorFlag;
    }

    public int getContentFlag() {
        return contentFlag;
    }

    public void setContentFlag(int contentFlag) {
        this.contentFlag = contentFlag;
    }

    /**
     * The list getters return the field itself, not a copy, so changes made through the returned
     * list show up in this object. No setters exist, so these lists are set only by Gson or by the
     * parcel constructor.
     */
    public List<Genre> getGenres() {
        return genres;
    }

    public List<SeasonItem> getSeasons() {
        return seasons;
    }

    public List<MediaLink> getVideos() {
        return videos;
    }

    public List<MediaLink> getAltVideos() {
        return altVideos;
    }

    public List<ServerLink> getSubtitles() {
        return subtitles;
    }

    public List<Cast> getCast() {
        return cast;
    }

    public List<Certification> getCertifications() {
        return certifications;
    }

    public int getHasRecap() {
        return hasRecap;
    }

    public void setHasRecap(int hasRecap) {
        this.hasRecap = hasRecap;
    }

    public int getSkipRecapStartIn() {
        return skipRecapStartIn;
    }

    public void setSkipRecapStartIn(int skipRecapStartIn) {
        this.skipRecapStartIn = skipRecapStartIn;
    }

    public int getAnimeFlag() {
        return animeFlag;
    }

    public void setAnimeFlag(int animeFlag) {
        this.animeFlag = animeFlag;
    }

    public List<MediaLink> getDownloads() {
        return downloads;
    }

    /**
     * Rebuilds a plain Media. Subclasses declare their own CREATOR, so a parceled Download or
     * History comes back as its own type.
     */
    public static final Parcelable.Creator<Media> CREATOR = new Creator<Media>() {
        @Override
        public Media createFromParcel(Parcel in) {
            return new Media(in);
        }

        @Override
        public Media[] newArray(int size) {
            return new Media[size];
        }
    };

    /**
     * Reads in exactly the order writeToParcel writes. It is protected so that subclasses can call
     * it first and then read their own fields from the same parcel.
     */
    @Ignore
    protected Media(Parcel in) {
        this.id = in.readString();
        this.tmdbId = in.readString();
        this.imdbId = in.readString();
        this.title = in.readString();
        this.name = in.readString();
        this.originalName = in.readString();
        this.subtitle = in.readString();
        this.overview = in.readString();
        this.posterPath = in.readString();
        this.backdropPath = in.readString();
        this.previewPath = in.readString();
        this.trailerId = in.readString();
        this.trailerUrl = in.readString();
        this.voteAverage = in.readFloat();
        this.views = in.readString();
        this.type = in.readString();
        this.releaseDate = in.readString();
        this.releaseYear = in.readString();
        this.runtime = in.readInt();
        this.duration = in.readString();
        this.country = in.readString();
        this.network = in.readString();
        this.genreName = in.readString();
        this.language = in.readString();
        this.quality = in.readString();
        this.codec = in.readString();
        this.skipTimeMin = in.readInt();
        this.skipTimeMax = in.readInt();
        this.slug = in.readString();
        this.externalId = in.readString();
        this.link = in.readString();
        this.streamType = in.readString();
        this.embed = in.readInt();
        this.premium = in.readInt();
        this.enableStream = in.readInt();
        this.hdFlag = in.readInt();
        this.status = in.readInt();
        this.flag = in.readInt();
        this.badgeFlag = in.readInt();
        this.indicatorFlag = in.readInt();
        this.contentFlag = in.readInt();
        // Each typed list is rebuilt by the element type's CREATOR. A list written as null comes
        // back null, and an empty list comes back empty.
        this.genres = in.createTypedArrayList(Genre.CREATOR);
        this.seasons = in.createTypedArrayList(SeasonItem.CREATOR);
        this.videos = in.createTypedArrayList(MediaLink.CREATOR);
        this.altVideos = in.createTypedArrayList(MediaLink.CREATOR);
        this.cast = in.createTypedArrayList(Cast.CREATOR);
        this.certifications = in.createTypedArrayList(Certification.CREATOR);
        this.hasRecap = in.readInt();
        this.skipRecapStartIn = in.readInt();
        this.animeFlag = in.readInt();
        this.downloads = in.createTypedArrayList(MediaLink.CREATOR);
        // Read last because it is written last. writeList tags each element with its class, so a
        // class loader is passed for rebuilding ServerLink objects.
        this.subtitles = in.readArrayList(ServerLink.class.getClassLoader());
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Subclasses call this first and append their own fields after it. The reading side must
     * mirror the whole sequence.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(tmdbId);
        dest.writeString(imdbId);
        dest.writeString(title);
        dest.writeString(name);
        dest.writeString(originalName);
        dest.writeString(subtitle);
        dest.writeString(overview);
        dest.writeString(posterPath);
        dest.writeString(backdropPath);
        dest.writeString(previewPath);
        dest.writeString(trailerId);
        dest.writeString(trailerUrl);
        dest.writeFloat(voteAverage);
        dest.writeString(views);
        dest.writeString(type);
        dest.writeString(releaseDate);
        dest.writeString(releaseYear);
        dest.writeInt(runtime);
        dest.writeString(duration);
        dest.writeString(country);
        dest.writeString(network);
        dest.writeString(genreName);
        dest.writeString(language);
        dest.writeString(quality);
        dest.writeString(codec);
        dest.writeInt(skipTimeMin);
        dest.writeInt(skipTimeMax);
        dest.writeString(slug);
        dest.writeString(externalId);
        dest.writeString(link);
        dest.writeString(streamType);
        dest.writeInt(embed);
        dest.writeInt(premium);
        dest.writeInt(enableStream);
        dest.writeInt(hdFlag);
        dest.writeInt(status);
        dest.writeInt(flag);
        dest.writeInt(badgeFlag);
        dest.writeInt(indicatorFlag);
        dest.writeInt(contentFlag);
        // writeTypedList writes no class name for the elements, so the reader must supply the
        // matching CREATOR, as the constructor does for each list.
        dest.writeTypedList(genres);
        dest.writeTypedList(seasons);
        dest.writeTypedList(videos);
        dest.writeTypedList(altVideos);
        dest.writeTypedList(cast);
        dest.writeTypedList(certifications);
        dest.writeInt(hasRecap);
        dest.writeInt(skipRecapStartIn);
        dest.writeInt(animeFlag);
        dest.writeTypedList(downloads);
        // Written with writeList rather than writeTypedList, so it is read back with
        // readArrayList; the two calls must change together.
        dest.writeList(subtitles);
    }
}
