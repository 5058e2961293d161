package com.norviro.norviro.ui.downloadmanager.ui.browser.bookmarks;

import android.os.Parcel;

import androidx.annotation.NonNull;

import com.norviro.norviro.ui.downloadmanager.core.model.data.entity.BrowserBookmark;

/**
 * A bookmark as the browser's bookmark list shows it; it travels as the "bookmark" extra of the
 * "action_open_bookmark" result.
 */
public class BrowserBookmarkItem extends BrowserBookmark {

    public BrowserBookmarkItem(@NonNull BrowserBookmark bookmark) {
        super(bookmark.url, bookmark.name, bookmark.dateAdded);
    }

    protected BrowserBookmarkItem(Parcel in) {
        super(in);
    }

    public static final Creator<BrowserBookmarkItem> CREATOR = new Creator<BrowserBookmarkItem>() {
        @Override
        public BrowserBookmarkItem createFromParcel(Parcel in) {
            return new BrowserBookmarkItem(in);
        }

        @Override
        public BrowserBookmarkItem[] newArray(int size) {
            return new BrowserBookmarkItem[size];
        }
    };
}
