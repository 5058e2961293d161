/*
 * Forwards a confirmed choice from a dialog to the details activity. The stored media, query
 * string and MediaLink are passed to confirmSelection, and the dialog is hidden afterwards.
 */
package com.norviro.norviro.ui.streaming;

import android.app.Dialog;
import android.view.View;

import com.norviro.norviro.data.model.links.MediaLink;

import com.norviro.norviro.data.local.entity.Media;

public final class StreamingConfirmClickListener implements View.OnClickListener {
    public final StreamingetailsActivity activity;
    public final Media media;
    public final String query;
    public final MediaLink callback;
    public final Dialog dialog;

    public StreamingConfirmClickListener(
            StreamingetailsActivity activity,
            Media media, String query,
            MediaLink callback, Dialog dialog) {
        this.activity = activity;
        this.media = media;
        this.query = query;
        this.callback = callback;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        int requestCode = StreamingetailsActivity.DEFAULT_FLAGS;
        activity.confirmSelection(media, query, callback);
        // The dialog is hidden rather than dismissed, and only after confirmSelection returns, so
        // an exception thrown there leaves the dialog on screen.
        dialog.hide();
    }
}
