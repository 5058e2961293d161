/*
 * Carries a suggestion's title and message. Gson fills them from JSON by the serialized field
 * names, and the class is a Parcelable so it can be passed between Android components.
 */
package com.norviro.norviro.data.model.suggestions;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Suggest implements Parcelable {

    @SerializedName("title")
    @Expose
    private String title;
    @SerializedName("message")
    @Expose
    private String message;

    public final static Parcelable.Creator<Suggest> CREATOR = new Creator<Suggest>() {
        @Override
        public Suggest createFromParcel(Parcel in) {
            return new Suggest(in);
        }

        @Override
        public Suggest[] newArray(int size) {
            return new Suggest[size];
        }
    };

    /**
     * Reads the two strings in the order writeToParcel writes them, title then message. Reversing
     * either side would swap the values between the fields.
     */
    public Suggest(Parcel in) {
        this.title = in.readString();
        this.message = in.readString();
    }

    public int describeContents() {
        return  0;
    }

    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(title);
        dest.writeString(message);
    }
}
