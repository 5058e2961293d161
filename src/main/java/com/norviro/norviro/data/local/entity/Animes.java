package com.norviro.norviro.data.local.entity;

import android.os.Parcel;
import android.os.Parcelable;
import androidx.room.Entity;
import androidx.room.Ignore;

/**
 * An anime in the user's favourites (its watchlist), kept by Room in the "animes" table.
 */
@Entity(tableName = "animes")
public class Animes extends Media {

    public Animes() {
    }

    public static final Parcelable.Creator<Animes> CREATOR = new Creator<Animes>() {
        @Override
        public Animes createFromParcel(Parcel in) {
            return new Animes(in);
        }

        @Override
        public Animes[] newArray(int size) {
            return new Animes[size];
        }
    };

    @Ignore
    protected Animes(Parcel in) {
        super(in);
    }
}
