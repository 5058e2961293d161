/*
 * One credited actor, filled by Gson from the credits JSON and passed between Android components
 * as a Parcelable.
 */
package com.norviro.norviro.data.model.credits;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One member of a title's cast.
 */
public class Cast implements Parcelable {

    /**
     * Primitive, so it is parcelled as a plain int with no null flag, and a missing key reads as
     * 0.
     */
    @SerializedName("id")
    @Expose
    private int id;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("character")
    @Expose
    private String character;
    @SerializedName("profile_path")
    @Expose
    private String profilePath;

    /**
     * Gson uses this no-argument constructor to create instances before it fills the fields.
     */
    public Cast() {
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getCharacter() {
        return character;
    }

    public String getProfilePath() {
        return profilePath;
    }

    public static final Parcelable.Creator<Cast> CREATOR = new Creator<Cast>() {
        @Override
        public Cast createFromParcel(Parcel in) {
            return new Cast(in);
        }

        @Override
        public Cast[] newArray(int size) {
            return new Cast[size];
        }
    };

    /**
     * Reads id, name, character and profile path in the same order writeToParcel writes them; that
     * order is the only link between the two methods.
     */
    protected Cast(Parcel in) {
        this.id = in.readInt();
        this.name = in.readString();
        this.character = in.readString();
        this.profilePath = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(name);
        dest.writeString(character);
        dest.writeString(profilePath);
    }
}
