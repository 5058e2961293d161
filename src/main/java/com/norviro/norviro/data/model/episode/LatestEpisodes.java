/*
 * Carries one latest-episode row from the backend's JSON into the app and between screens. Gson
 * fills the fields by their serialized names, and the getters expose them read-only because the
 * class has no setters. The Parcelable half writes every field to a Parcel, and the protected
 * constructor reads them back in the same fixed order, so the object can travel in an Intent or a
 * Bundle. Strings and the two boxed Integers come through as null when a key is absent, while the
 * primitive int and float fields come through as 0.
 */
package com.norviro.norviro.data.model.episode;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One row of the "latest episodes" list: the episode, its show and the one link it plays, as the
 * backend sends it. embed "1" marks a page that opens in the embed view, supported_hosts 1 a host
 * link that has to be resolved first.
 */
public class LatestEpisodes implements Parcelable {

    /**
     * Boxed, so a missing or null episode_id stays null instead of becoming 0. The parcel code
     * writes a presence byte ahead of it for that reason.
     */
    @SerializedName("episode_id")
    @Expose
    private Integer episodeId;
    @SerializedName("episode_name")
    @Expose
    private String episodeName;
    @SerializedName("episode_number")
    @Expose
    private String episodeNumber;
    /**
     * Primitive, so an absent episode_sequence parses as 0 and can't be told apart from a real 0.
     */
    @SerializedName("episode_sequence")
    @Expose
    private int episodeSequence;
    @SerializedName("season_number")
    @Expose
    private String seasonNumber;
    @SerializedName("season_id")
    @Expose
    private String seasonId;
    /**
     * Primitive as well, so a missing show_id reads as 0.
     */
    @SerializedName("show_id")
    @Expose
    private int showId;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("type")
    @Expose
    private String type;
    @SerializedName("poster_path")
    @Expose
    private String posterPath;
    @SerializedName("backdrop_path")
    @Expose
    private String backdropPath;
    /**
     * Holds the JSON key still_path even though the field is named imageUrl, and getImageUrl
     * returns that value.
     */
    @SerializedName("still_path")
    @Expose
    private String imageUrl;
    @SerializedName("imdb_id")
    @Expose
    private String imdbId;
    @SerializedName("external_id")
    @Expose
    private String externalId;
    @SerializedName("language")
    @Expose
    private String language;
    @SerializedName("stream_type")
    @Expose
    private String streamType;
    /**
     * vote_average is parsed into a float, so 7.5 stays 7.5 and a missing key gives 0.0.
     */
    @SerializedName("vote_average")
    @Expose
    private float rating;
    /**
     * Boxed like episodeId, so a missing premium stays null, and it gets the same presence byte in
     * the parcel.
     */
    @SerializedName("premium")
    @Expose
    private Integer premium;
    @SerializedName("enable_stream")
    @Expose
    private int enableStream;
    @SerializedName("link")
    @Expose
    private String link;
    @SerializedName("server")
    @Expose
    private String server;
    @SerializedName("source")
    @Expose
    private String source;
    @SerializedName("header")
    @Expose
    private String header;
    @SerializedName("useragent")
    @Expose
    private String userAgent;
    @SerializedName("referer")
    @Expose
    private String referer;
    /**
     * This is a String here, while MediaLink's embed is an int, so checks against it work on text
     * such as "1" and not on a number.
     */
    @SerializedName("embed")
    @Expose
    private String embed;
    @SerializedName("supported_hosts")
    @Expose
    private int supportedHosts;
    @SerializedName("drm")
    @Expose
    private int drm;

    /**
     * No-arg constructor for Gson, which then sets the fields by reflection. Keys absent from the
     * JSON leave strings and Integers null and primitives 0.
     */
    public LatestEpisodes() {
    }

    public Integer getEpisodeId() {
        return episodeId;
    }

    public String getEpisodeName() {
        return episodeName;
    }

    public String getEpisodeNumber() {
        return episodeNumber;
    }

    public int getEpisodeSequence() {
        return episodeSequence;
    }

    public String getSeasonNumber() {
        return seasonNumber;
    }

    public String getSeasonId() {
        return seasonId;
    }

    public int getShowId() {
        return showId;
    }

    public String getName() {
        return name;
    }

    public String getType() {
        return type;
    }

    public String getPosterPath() {
        return posterPath;
    }

    public String getBackdropPath() {
        return backdropPath;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getImdbId() {
        return imdbId;
    }

    public String getExternalId() {
        return externalId;
    }

    public String getLanguage() {
        return language;
    }

    public String getStreamType() {
        return streamType;
    }

    public float getRating() {
        return rating;
    }

    public Integer getPremium() {
        return premium;
    }

    public int getEnableStream() {
        return enableStream;
    }

    public String getLink() {
        return link;
    }

    public String getServer() {
        return server;
    }

    public String getSource() {
        return source;
    }

    public String getHeader() {
        return header;
    }

    public String getUserAgent() {
        return userAgent;
    }

    public String getReferer() {
        return referer;
    }

    public String getEmbed() {
        return embed;
    }

    public int getSupportedHosts() {
        return supportedHosts;
    }

    public int getDrm() {
        return drm;
    }

    /**
     * Android looks up this public static field by its exact name to rebuild the object from a
     * Parcel. newArray sizes typed arrays when lists of rows are unparceled.
     */
    public static final Parcelable.Creator<LatestEpisodes> CREATOR = new Creator<LatestEpisodes>() {
        @Override
        public LatestEpisodes createFromParcel(Parcel in) {
            return new LatestEpisodes(in);
        }

        @Override
        public LatestEpisodes[] newArray(int size) {
            return new LatestEpisodes[size];
        }
    };

    /**
     * Reads the fields in exactly the order writeToParcel wrote them. A Parcel stores no field
     * names, so moving, adding or dropping a line on one side only shifts every later value into
     * the wrong field.
     */
    protected LatestEpisodes(Parcel in) {
        // A 0 presence byte means episodeId was null and no int follows. Any other byte is
        // followed by the id.
        if (in.readByte() == 0) {
            this.episodeId = null;
        } else {
            this.episodeId = in.readInt();
        }
        this.episodeName = in.readString();
        this.episodeNumber = in.readString();
        this.episodeSequence = in.readInt();
        this.seasonNumber = in.readString();
        this.seasonId = in.readString();
        this.showId = in.readInt();
        this.name = in.readString();
        this.type = in.readString();
        this.posterPath = in.readString();
        this.backdropPath = in.readString();
        this.imageUrl = in.readString();
        this.imdbId = in.readString();
        this.externalId = in.readString();
        this.language = in.readString();
        this.streamType = in.readString();
        this.rating = in.readFloat();
        // Same presence-byte scheme as episodeId, so a null premium survives the round trip as
        // null and not as 0.
        if (in.readByte() == 0) {
            this.premium = null;
        } else {
            this.premium = in.readInt();
        }
        this.enableStream = in.readInt();
        this.link = in.readString();
        this.server = in.readString();
        this.source = in.readString();
        this.header = in.readString();
        this.userAgent = in.readString();
        this.referer = in.readString();
        this.embed = in.readString();
        this.supportedHosts = in.readInt();
        this.drm = in.readInt();
    }

    /**
     * Returns 0 because the parcel carries no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // For example, episodeId 42 writes byte 1 and then int 42, while null writes only byte 0,
        // which the constructor turns back into null.
        if (episodeId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(episodeId);
        }
        // Strings are written without a marker because Parcel.writeString accepts null and
        // readString returns it.
        dest.writeString(episodeName);
        dest.writeString(episodeNumber);
        dest.writeInt(episodeSequence);
        dest.writeString(seasonNumber);
        dest.writeString(seasonId);
        dest.writeInt(showId);
        dest.writeString(name);
        dest.writeString(type);
        dest.writeString(posterPath);
        dest.writeString(backdropPath);
        dest.writeString(imageUrl);
        dest.writeString(imdbId);
        dest.writeString(externalId);
        dest.writeString(language);
        dest.writeString(streamType);
        dest.writeFloat(rating);
        // Same as episodeId: byte 0 alone for null, or byte 1 followed by the value.
        if (premium == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(premium);
        }
        // The remaining ints and the float are written directly, since primitives can't be null.
        dest.writeInt(enableStream);
        dest.writeString(link);
        dest.writeString(server);
        dest.writeString(source);
        dest.writeString(header);
        dest.writeString(userAgent);
        dest.writeString(referer);
        dest.writeString(embed);
        dest.writeInt(supportedHosts);
        dest.writeInt(drm);
    }
}
