/*
 * Holds one watched title as a Media record plus the episode, season, server, subtitle and
 * position details of that viewing. Room stores it, Gson reads it from JSON, and components pass
 * it to each other as a Parcel. Two fields, type and subtitle, share a name with private fields of
 * Media, so each gets its own JSON and column name. getType and getName are overridden to answer
 * from this class's data. The parcel layout is Media's fields followed by this class's, in an
 * order that the reading constructor and writeToParcel must both keep.
 */
package com.norviro.norviro.data.local.entity;

import android.os.Parcel;
import android.os.Parcelable;
import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Ignore;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One entry of the user's watching history, kept by Room in the "history" table: the title (its
 * Media fields) and the public fields the player fills in for the episode it started.
 */
@Entity(tableName = "history")
public class History extends Media {

    /**
     * The JSON key "still_path" is read into a field named imageUrl, and getImageUrl and
     * setImageUrl are the only way other code reaches it.
     */
    @SerializedName("still_path")
    @Expose
    private String imageUrl;
    @SerializedName("serie_poster_path")
    @Expose
    private String seriePosterPath;
    /**
     * This entry's own rating. It is separate from Media's voteAverage and travels in the parcel
     * as a float.
     */
    @SerializedName("rating")
    @Expose
    private float rating;
    @SerializedName("media_id")
    @Expose
    public String mediaId;
    @SerializedName("media_type")
    @Expose
    public String mediaType;
    /**
     * Media has a private field also named type under the JSON name "type", so this one is renamed
     * both for Gson ("history_type") and for its column. Otherwise Gson would fail on two fields
     * with one JSON name, and Room on two fields for one column.
     */
    @SerializedName("history_type")
    @Expose
    @ColumnInfo(name = "history_type")
    public String type;
    /**
     * Kept as text. setUserMainId turns a numeric id into this form.
     */
    @SerializedName("user_id")
    @Expose
    public String userId;
    @SerializedName("profile_id")
    @Expose
    public String profileId;
    @SerializedName("show_id")
    @Expose
    public String showId;
    @SerializedName("show_name")
    @Expose
    public String showName;
    @SerializedName("serie_id")
    @Expose
    public String serieId;
    @SerializedName("serie_name")
    @Expose
    public String serieName;
    @SerializedName("season_id")
    @Expose
    public String seasonId;
    /**
     * Season and episode numbers are text here. setEpisodeNumber converts an Integer into
     * episodeNumber.
     */
    @SerializedName("season_number")
    @Expose
    public String seasonNumber;
    @SerializedName("episode_id")
    @Expose
    public String episodeId;
    @SerializedName("episode_name")
    @Expose
    public String episodeName;
    @SerializedName("episode_number")
    @Expose
    public String episodeNumber;
    @SerializedName("current_episode_id")
    @Expose
    public String currentEpisodeId;
    /**
     * Plain ints default to 0 when the JSON omits them, so 0 is not proof that a value was sent.
     */
    @SerializedName("sequence")
    @Expose
    public int sequence;
    @SerializedName("sequence_text")
    @Expose
    public String sequenceText;
    @SerializedName("list_position")
    @Expose
    public int listPosition;
    @SerializedName("position")
    @Expose
    public int position;
    @SerializedName("source_id")
    @Expose
    public String sourceId;
    @SerializedName("server")
    @Expose
    public String server;
    @SerializedName("server_name")
    @Expose
    public String serverName;
    /**
     * Same renaming as type, for the same two reasons. Media's getSubtitle still returns Media's
     * own subtitle, not this field, so code that wants the history subtitle must read this field
     * directly.
     */
    @SerializedName("history_subtitle")
    @Expose
    @ColumnInfo(name = "history_subtitle")
    public String subtitle;
    @SerializedName("current_subtitle")
    @Expose
    public String currentSubtitle;
    @SerializedName("label")
    @Expose
    public String label;
    @SerializedName("device_id")
    @Expose
    public String deviceId;
    @SerializedName("episode_tmdb")
    @Expose
    public String episodeTmdb;
    /**
     * Int switch and a count of seconds. Both stay 0 when absent from the JSON.
     */
    @SerializedName("skip_intro_enabled")
    @Expose
    private int skipIntroEnabled;
    @SerializedName("skip_intro_seconds")
    @Expose
    private int skipIntroSeconds;
    @SerializedName("info_text")
    @Expose
    public String infoText;

    public History() {
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getSeriePosterPath() {
        return seriePosterPath;
    }

    public void setSeriePosterPath(String seriePosterPath) {
        this.seriePosterPath = seriePosterPath;
    }

    public float getRating() {
        return rating;
    }

    public void setRating(float rating) {
        this.rating = rating;
    }

    public int getSkipIntroEnabled() {
        return skipIntroEnabled;
    }

    public void setSkipIntroEnabled(int skipIntroEnabled) {
        this.skipIntroEnabled = skipIntroEnabled;
    }

    public int getSkipIntroSeconds() {
        return skipIntroSeconds;
    }

    public void setSkipIntroSeconds(int skipIntroSeconds) {
        this.skipIntroSeconds = skipIntroSeconds;
    }

    /** The history type that the player set: "0" a movie, "1" a series' episode, "anime". */
    @Override
    public String getType() {
        // Answers from this class's field, not Media's type. Once Gson has read a JSON object with
        // "type":"movie" and "history_type":"1", getType returns "1".
        return type;
    }

    /** The title that the player set (it names an entry by its title only). */
    @Override
    public String getName() {
        // Falls back to the title only when Media's name is null. With name null and title "Dark",
        // the result is "Dark"; an empty name is still returned as it is.
        return super.getName() != null ? super.getName() : getTitle();
    }

    /** The account the entry belongs to (kept as text, like userId itself). */
    public void setUserMainId(Integer userMainId) {
        // A null id clears userId; 42 becomes "42".
        this.userId = userMainId == null ? null : String.valueOf(userMainId);
    }

    /** The profile the entry belongs to (kept as text, like profileId itself). */
    public void setUserProfileId(Integer userProfileId) {
        this.profileId = userProfileId == null ? null : String.valueOf(userProfileId);
    }

    /**
     * Declared here so that a History written to a parcel is rebuilt as a History, with its own
     * fields, rather than as a plain Media.
     */
    public static final Parcelable.Creator<History> CREATOR = new Creator<History>() {
        @Override
        public History createFromParcel(Parcel in) {
            return new History(in);
        }

        @Override
        public History[] newArray(int size) {
            return new History[size];
        }
    };

    /**
     * super(in) must run first because writeToParcel writes Media's part first. Each read below
     * pairs with the write in the same position there, so a new field needs a read and a write at
     * matching places, or every later value shifts.
     */
    @Ignore
    protected History(Parcel in) {
        super(in);
        this.imageUrl = in.readString();
        this.seriePosterPath = in.readString();
        this.rating = in.readFloat();
        this.mediaId = in.readString();
        this.mediaType = in.readString();
        this.type = in.readString();
        this.userId = in.readString();
        this.profileId = in.readString();
        this.showId = in.readString();
        this.showName = in.readString();
        this.serieId = in.readString();
        this.serieName = in.readString();
        this.seasonId = in.readString();
        this.seasonNumber = in.readString();
        this.episodeId = in.readString();
        this.episodeName = in.readString();
        this.episodeNumber = in.readString();
        this.currentEpisodeId = in.readString();
        this.sequence = in.readInt();
        this.sequenceText = in.readString();
        this.listPosition = in.readInt();
        this.position = in.readInt();
        this.sourceId = in.readString();
        this.server = in.readString();
        this.serverName = in.readString();
        this.subtitle = in.readString();
        this.currentSubtitle = in.readString();
        this.label = in.readString();
        this.deviceId = in.readString();
        this.episodeTmdb = in.readString();
        this.skipIntroEnabled = in.readInt();
        this.skipIntroSeconds = in.readInt();
        this.infoText = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes Media's part first, to match the reading constructor.
        super.writeToParcel(dest, flags);
        dest.writeString(imageUrl);
        dest.writeString(seriePosterPath);
        dest.writeFloat(rating);
        dest.writeString(mediaId);
        dest.writeString(mediaType);
        dest.writeString(type);
        dest.writeString(userId);
        dest.writeString(profileId);
        dest.writeString(showId);
        dest.writeString(showName);
        dest.writeString(serieId);
        dest.writeString(serieName);
        dest.writeString(seasonId);
        dest.writeString(seasonNumber);
        dest.writeString(episodeId);
        dest.writeString(episodeName);
        dest.writeString(episodeNumber);
        dest.writeString(currentEpisodeId);
        dest.writeInt(sequence);
        dest.writeString(sequenceText);
        dest.writeInt(listPosition);
        dest.writeInt(position);
        dest.writeString(sourceId);
        dest.writeString(server);
        dest.writeString(serverName);
        dest.writeString(subtitle);
        dest.writeString(currentSubtitle);
        dest.writeString(label);
        dest.writeString(deviceId);
        dest.writeString(episodeTmdb);
        dest.writeInt(skipIntroEnabled);
        dest.writeInt(skipIntroSeconds);
        dest.writeString(infoText);
    }

    @Ignore
    public History(@NonNull String id, String tmdbId, String posterPath, String title, String backdropPath,
                   String link) {
        setId(id);
        setTmdbId(tmdbId);
        setPosterPath(posterPath);
        setTitle(title);
        setBackdropPath(backdropPath);
        setLink(link);
    }

    public void setMediaId(String mediaId) {
        this.mediaId = mediaId;
    }

    /** The episode's number, kept as text. */
    public void setEpisodeNumber(Integer number) {
        // A null number clears the field; 3 becomes "3".
        this.episodeNumber = number == null ? null : String.valueOf(number);
    }
}
