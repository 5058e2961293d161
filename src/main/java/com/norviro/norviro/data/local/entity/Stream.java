package com.norviro.norviro.data.local.entity;

import android.os.Parcel;
import android.os.Parcelable;
import androidx.room.Entity;
import androidx.room.Ignore;

/**
 * A live channel in the user's favourites, kept by Room in the "streams" table.
 */
@Entity(tableName = "streams")
public class Stream extends Media {

    public Stream() {
    }

    public static final Parcelable.Creator<Stream> CREATOR = new Creator<Stream>() {
        @Override
        public Stream createFromParcel(Parcel in) {
            return new Stream(in);
        }

        @Override
        public Stream[] newArray(int size) {
            return new Stream[size];
        }
    };

    @Ignore
    protected Stream(Parcel in) {
        super(in);
    }
}
