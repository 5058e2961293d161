/*
 * Carries a genre's id and name from JSON and across Parcels. The protected constructor reads the
 * two values back in the order writeToParcel writes them: the int id first, then the name.
 */
package com.norviro.norviro.data.model.genres;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A genre: its id and its name.
 */
public class Genre implements Parcelable {

    @SerializedName("id")
    @Expose
    private int id;
    @SerializedName("name")
    @Expose
    private String name;

    public Genre() {
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    /** The genre's name: what a spinner or list of genres shows for it. */
    @Override
    public String toString() {
        // Returns null when the JSON had no name, so any list or spinner that shows it gets null.
        return name;
    }

    public static final Parcelable.Creator<Genre> CREATOR = new Creator<Genre>() {
        @Override
        public Genre createFromParcel(Parcel in) {
            return new Genre(in);
        }

        @Override
        public Genre[] newArray(int size) {
            return new Genre[size];
        }
    };

    /**
     * Must mirror writeToParcel: the int id first, then the name string.
     */
    protected Genre(Parcel in) {
        this.id = in.readInt();
        this.name = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(name);
    }
}
