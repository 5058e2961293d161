/*
 * Carries the dialog's starting values across an intent as a Parcelable. writeToParcel and the
 * parcel constructor handle the thirteen fields in one shared order and must change together.
 */
package com.norviro.norviro.ui.downloadmanager.ui.adddownload;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * The values the add-download dialog starts with (intent extra "init_params"). A null field is
 * not given: the dialog fills it from the link, the title or the download preferences.
 */
public class AddInitParams implements Parcelable {
    public String url;
    public String userAgent;
    public String referer;
    public String status;
    public String mediaId;
    public String fileName;
    public String title;
    public String poster;
    public Uri dirPath;
    /**
     * The flags and the piece count are boxed, so null can mean "not given" rather than false or
     * zero.
     */
    public Boolean retry;
    public Boolean replaceFile;
    public Boolean unmeteredOnly;
    public Integer numPieces;

    public AddInitParams() {
    }

    /**
     * readString returns the null that writeString wrote, and readValue returns null for a null
     * writeValue. Fields that were unset stay unset after the trip.
     */
    protected AddInitParams(Parcel in) {
        url = in.readString();
        userAgent = in.readString();
        referer = in.readString();
        status = in.readString();
        mediaId = in.readString();
        fileName = in.readString();
        title = in.readString();
        poster = in.readString();
        // Pairs with writeParcelable below, which also writes a null Uri. Uri's class loader lets
        // the parcel rebuild it.
        dirPath = in.readParcelable(Uri.class.getClassLoader());
        retry = (Boolean) in.readValue(Boolean.class.getClassLoader());
        replaceFile = (Boolean) in.readValue(Boolean.class.getClassLoader());
        unmeteredOnly = (Boolean) in.readValue(Boolean.class.getClassLoader());
        numPieces = (Integer) in.readValue(Integer.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(url);
        dest.writeString(userAgent);
        dest.writeString(referer);
        dest.writeString(status);
        dest.writeString(mediaId);
        dest.writeString(fileName);
        dest.writeString(title);
        dest.writeString(poster);
        dest.writeParcelable(dirPath, flags);
        // writeValue records each value's type with it, so readValue gives back a Boolean, an
        // Integer or null. Plain writeInt could not hold null.
        dest.writeValue(retry);
        dest.writeValue(replaceFile);
        dest.writeValue(unmeteredOnly);
        dest.writeValue(numPieces);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<AddInitParams> CREATOR = new Creator<AddInitParams>() {
        @Override
        public AddInitParams createFromParcel(Parcel in) {
            return new AddInitParams(in);
        }

        @Override
        public AddInitParams[] newArray(int size) {
            return new AddInitParams[size];
        }
    };
}
