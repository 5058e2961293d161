/*
 * Holds one upcoming title as mapped from JSON and flattens it to and from a Parcel so it can move
 * between screens. The Parcel constructor and writeToParcel must agree field for field. Each
 * nullable Integer travels as a presence byte followed by an optional int. The link field is
 * mapped from JSON but is not parcelled, so it is null in a copy rebuilt from a Parcel.
 */
package com.norviro.norviro.data.model.upcoming;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Upcoming implements Parcelable {

    /**
     * This is an Integer rather than an int so that a missing JSON id stays null, which means
     * getMediaId may return null.
     */
    @SerializedName("id")
    @Expose
    private Integer mediaId;
    @SerializedName("tmdb_id")
    @Expose
    private String tmdbId;
    @SerializedName("title")
    @Expose
    private String title;
    @SerializedName("overview")
    @Expose
    private String overview;
    @SerializedName("poster_path")
    @Expose
    private String posterPath;
    @SerializedName("backdrop_path")
    @Expose
    private String backdropPath;
    @SerializedName("genre")
    @Expose
    private String genre;
    /**
     * It is typed as Object, so Gson fills it with whatever JSON shape arrives.
     */
    @SerializedName("link")
    @Expose
    private Object link;
    @SerializedName("trailer_id")
    @Expose
    private String trailerId;
    @SerializedName("release_date")
    @Expose
    private String releaseDate;
    /**
     * A missing JSON value stays null here, and the presence byte in the Parcel records that.
     */
    @SerializedName("views")
    @Expose
    private Integer views;
    @SerializedName("created_at")
    @Expose
    private String createdAt;
    @SerializedName("updated_at")
    @Expose
    private String updatedAt;
    /** Which details screen the title opens ("movie", "serie", "anime"); absent means a movie. */
    @SerializedName("type")
    @Expose
    private String type;

    public final static Parcelable.Creator<Upcoming> CREATOR = new Creator<Upcoming>() {
        @Override
        public Upcoming createFromParcel(Parcel in) {
            return new Upcoming(in);
        }

        @Override
        public Upcoming[] newArray(int size) {
            return new Upcoming[size];
        }
    };

    /**
     * This must read in exactly the order writeToParcel writes. A presence byte of 0 means null
     * and no int follows, while any other byte means an int follows. For example, byte 1 then int
     * 42 gives mediaId 42.
     */
    public Upcoming(Parcel in) {
        if (in.readByte() == 0) {
            this.mediaId = null;
        } else {
            this.mediaId = in.readInt();
        }
        this.tmdbId = in.readString();
        this.title = in.readString();
        this.overview = in.readString();
        this.posterPath = in.readString();
        this.backdropPath = in.readString();
        this.genre = in.readString();
        this.trailerId = in.readString();
        this.releaseDate = in.readString();
        // The second presence byte sits between releaseDate and createdAt. Reading it anywhere
        // else would shift every later string.
        if (in.readByte() == 0) {
            this.views = null;
        } else {
            this.views = in.readInt();
        }
        this.createdAt = in.readString();
        this.updatedAt = in.readString();
        this.type = in.readString();
    }

    public String getTitle() {
        return title;
    }

    public String getTrailerId() {
        return trailerId;
    }

    public String getBackdropPath() {
        return backdropPath;
    }

    public String getGenre() {
        return genre;
    }

    public Integer getMediaId() {
        return mediaId;
    }

    public String getOverview() {
        return overview;
    }

    /**
     * It returns 0 because no file descriptors are written into the Parcel.
     */
    public int describeContents() {
        return 0;
    }

    /**
     * Wire layout is a presence byte and optional int for mediaId, then eight strings, then a
     * presence byte and optional int for views, then createdAt, updatedAt and type. For example, mediaId
     * 7 writes byte 1 then int 7, while a null mediaId writes only byte 0.
     */
    public void writeToParcel(Parcel dest, int flags) {
        if (this.mediaId == null) {
            dest.writeByte(((byte) 0));
        } else {
            dest.writeByte(((byte) 1));
            dest.writeInt(this.mediaId);
        }
        dest.writeString(this.tmdbId);
        dest.writeString(this.title);
        dest.writeString(this.overview);
        dest.writeString(this.posterPath);
        dest.writeString(this.backdropPath);
        dest.writeString(this.genre);
        dest.writeString(this.trailerId);
        dest.writeString(this.releaseDate);
        if (this.views == null) {
            dest.writeByte(((byte) 0));
        } else {
            dest.writeByte(((byte) 1));
            dest.writeInt(this.views);
        }
        dest.writeString(this.createdAt);
        dest.writeString(this.updatedAt);
        dest.writeString(this.type);
    }

    public String getPosterPath() {
        return posterPath;
    }

    public String getReleaseDate() {
        return releaseDate;
    }

    public String getType() {
        return type;
    }
}
