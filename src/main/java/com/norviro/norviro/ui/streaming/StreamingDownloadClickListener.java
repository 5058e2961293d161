/*
 * Forwards a download choice from a dialog to the details activity. The stored media, query string
 * and option number go to downloadSelection, and then the dialog is hidden.
 */
package com.norviro.norviro.ui.streaming;

import android.app.Dialog;
import android.view.View;

import com.norviro.norviro.data.local.entity.Media;

public final class StreamingDownloadClickListener implements View.OnClickListener {
    public final StreamingetailsActivity activity;
    public final Media media;
    public final String query;
    public final int option;
    public final Dialog dialog;

    public StreamingDownloadClickListener(
            StreamingetailsActivity activity,
            Media media, String query,
            int option, Dialog dialog) {
        this.activity = activity;
        this.media = media;
        this.query = query;
        this.option = option;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        int requestCode = StreamingetailsActivity.DEFAULT_FLAGS;
        activity.downloadSelection(media, query, option);
        // The dialog is hidden rather than dismissed, and only once downloadSelection has run.
        dialog.hide();
    }
}
