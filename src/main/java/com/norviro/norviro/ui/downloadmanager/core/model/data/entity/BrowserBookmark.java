/*
 * A Room entity keyed by url that also travels between screens as a Parcelable. The parcel
 * constructor reads the three fields in the order writeToParcel writes them.
 */
package com.norviro.norviro.ui.downloadmanager.core.model.data.entity;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/** A bookmark of the download manager's browser: a page address, its name and when it was added. */
@Entity
public class BrowserBookmark implements Parcelable {
    @PrimaryKey
    @NonNull
    public String url = "";
    public String name;
    public long dateAdded;

    public BrowserBookmark() {
    }

    public BrowserBookmark(@NonNull String url, String name, long dateAdded) {
        this.url = url;
        this.name = name;
        this.dateAdded = dateAdded;
    }

    /**
     * Must read in writeToParcel's order: url, name, then dateAdded. Changing only one side mixes
     * up the fields. BrowserBookmarkItem reuses this constructor.
     */
    protected BrowserBookmark(Parcel in) {
        url = in.readString();
        name = in.readString();
        dateAdded = in.readLong();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(url);
        dest.writeString(name);
        dest.writeLong(dateAdded);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Builds plain BrowserBookmarks, so a subclass needs its own CREATOR to come back as itself,
     * as BrowserBookmarkItem declares.
     */
    public static final Creator<BrowserBookmark> CREATOR = new Creator<BrowserBookmark>() {
        @Override
        public BrowserBookmark createFromParcel(Parcel in) {
            return new BrowserBookmark(in);
        }

        @Override
        public BrowserBookmark[] newArray(int size) {
            return new BrowserBookmark[size];
        }
    };
}
