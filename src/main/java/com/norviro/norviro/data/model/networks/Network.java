/*
 * Carries a network's id, name and logo path from JSON and across Parcels. The protected
 * constructor reads the three values back in the order writeToParcel writes them: the int id, then
 * the name, then the logo path.
 */
package com.norviro.norviro.data.model.networks;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A network (a channel or a studio) titles can be browsed by.
 */
public class Network implements Parcelable {

    @SerializedName("id")
    @Expose
    private int id;
    @SerializedName("name")
    @Expose
    private String name;
    /**
     * Kept as the backend sent it, and no URL is built from it here.
     */
    @SerializedName("logo_path")
    @Expose
    private String logoPath;

    public Network() {
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getLogoPath() {
        return logoPath;
    }

    /** The network's name: what a spinner or list of networks shows for it. */
    @Override
    public String toString() {
        // Null when the JSON gave no name.
        return name;
    }

    public static final Parcelable.Creator<Network> CREATOR = new Creator<Network>() {
        @Override
        public Network createFromParcel(Parcel in) {
            return new Network(in);
        }

        @Override
        public Network[] newArray(int size) {
            return new Network[size];
        }
    };

    /**
     * Mirrors writeToParcel's order. Because name and logoPath are both strings, swapping them on
     * one side only would swap them in the copy without raising any error.
     */
    protected Network(Parcel in) {
        this.id = in.readInt();
        this.name = in.readString();
        this.logoPath = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(name);
        dest.writeString(logoPath);
    }
}
