/*
 * Gson model of one country's age rating that can also be passed in a Parcel; its three strings
 * travel exactly as they arrived.
 */
package com.norviro.norviro.data.model.certifications;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * An age certification of a title in one country: the rating (e.g. "PG-13") and what it means.
 */
public class Certification implements Parcelable {

    @SerializedName("country_code")
    @Expose
    private String countryCode;
    /**
     * Named rating in Java but filled from the JSON key "certification"; description likewise
     * comes from "meaning".
     */
    @SerializedName("certification")
    @Expose
    private String rating;
    @SerializedName("meaning")
    @Expose
    private String description;

    /**
     * Gson creates instances through this no-argument constructor.
     */
    public Certification() {
    }

    public String getCountryCode() {
        return countryCode;
    }

    public String getRating() {
        return rating;
    }

    public String getDescription() {
        return description;
    }

    public static final Parcelable.Creator<Certification> CREATOR = new Creator<Certification>() {
        @Override
        public Certification createFromParcel(Parcel in) {
            return new Certification(in);
        }

        @Override
        public Certification[] newArray(int size) {
            return new Certification[size];
        }
    };

    /**
     * Reads the three strings in the order writeToParcel writes them: country code, rating,
     * description. Swapping any pair would swap their values after a round trip.
     */
    protected Certification(Parcel in) {
        this.countryCode = in.readString();
        this.rating = in.readString();
        this.description = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(countryCode);
        dest.writeString(rating);
        dest.writeString(description);
    }
}
