package com.norviro.norviro.ui.downloadmanager.ui.browser;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The browser's list of bookmarks to pick from. A tap on a row that is not selected (selection
 * mode marks rows instead of opening them) hands the bookmark to the host browser, which returns it
 * to its caller.
 */
public final class BookmarkPicker {
    private BookmarkPicker() {
    }

    /** The screen the picked bookmark goes to (the browser). */
    public interface Host {
    }

    /** One bookmark row; selected while selection mode has marked it. */
    public static class ItemHolder extends RecyclerView.ViewHolder {
        public boolean selected;

        public ItemHolder(@NonNull View itemView) {
            super(itemView);
        }
    }
}
