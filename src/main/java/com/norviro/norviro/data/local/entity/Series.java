/*
 * Room entity for a favourite series in the "series" table; it adds no fields of its own to Media
 * and only supplies the constructors that Room, Parcelable and callers need.
 */
package com.norviro.norviro.data.local.entity;

import android.os.Parcel;
import android.os.Parcelable;
import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.Ignore;

/**
 * A series in the user's favourites, kept by Room in the "series" table.
 */
@Entity(tableName = "series")
public class Series extends Media {

    public Series() {
    }

    public static final Parcelable.Creator<Series> CREATOR = new Creator<Series>() {
        @Override
        public Series createFromParcel(Parcel in) {
            return new Series(in);
        }

        @Override
        public Series[] newArray(int size) {
            return new Series[size];
        }
    };

    @Ignore
    protected Series(Parcel in) {
        super(in);
    }

    /**
     * Builds a favourite from just an id, TMDB id, poster path and title, set through Media's
     * setters.
     */
    @Ignore
    public Series(@NonNull String id, String tmdbId, String posterPath, String title) {
        setId(id);
        setTmdbId(tmdbId);
        setPosterPath(posterPath);
        setTitle(title);
    }
}
