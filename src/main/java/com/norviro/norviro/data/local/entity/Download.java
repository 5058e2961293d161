/*
 * Extends the shared title record with four fields: the file's url, a status text, a rating and a
 * genre. A downloaded title can then be stored by Room, filled by Gson and passed through a
 * Parcel. Its parcel data is Media's fields followed by these four, and the reading constructor
 * and writeToParcel keep that same order.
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
 * A title the user downloaded (its Media fields and the file's url), kept by Room in the
 * "downloads" table.
 */
@Entity(tableName = "downloads")
public class Download extends Media {

    @SerializedName("url")
    @Expose
    public String url;
    /**
     * Media already has a field named status, an int under the JSON name "status". This one
     * therefore uses "download_status" for both its JSON name and its column. With one shared
     * name, Gson would reject the class for declaring the same JSON field twice, and Room would
     * map two fields to one column.
     */
    @SerializedName("download_status")
    @Expose
    @ColumnInfo(name = "download_status")
    public String status;
    @SerializedName("rating")
    @Expose
    public float rating;
    @SerializedName("genre")
    @Expose
    public String genre;

    public Download() {
    }

    public static final Parcelable.Creator<Download> CREATOR = new Creator<Download>() {
        @Override
        public Download createFromParcel(Parcel in) {
            return new Download(in);
        }

        @Override
        public Download[] newArray(int size) {
            return new Download[size];
        }
    };

    @Ignore
    protected Download(Parcel in) {
        // Reads Media's part first because writeToParcel writes it first; the four reads below
        // must match the four writes there, one for one.
        super(in);
        this.url = in.readString();
        this.status = in.readString();
        this.rating = in.readFloat();
        this.genre = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(url);
        dest.writeString(status);
        dest.writeFloat(rating);
        dest.writeString(genre);
    }

    @Ignore
    public Download(@NonNull String id, String tmdbId, String posterPath, String title, String link) {
        setId(id);
        setTmdbId(tmdbId);
        setPosterPath(posterPath);
        setTitle(title);
        setLink(link);
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
