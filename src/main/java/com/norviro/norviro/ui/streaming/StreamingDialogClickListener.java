/*
 * Handles a click inside a dialog on the streaming details screen: it opens the activity's current
 * media under the given name through AppUtils.openMedia, then hides the dialog.
 */
package com.norviro.norviro.ui.streaming;

import android.app.Dialog;
import android.view.View;

import com.norviro.norviro.data.model.links.MediaLink;

import app.ui2.AppUtils;

public final class StreamingDialogClickListener implements View.OnClickListener {

    public final StreamingetailsActivity activity;
    public final Dialog dialog;
    public final String name;

    public StreamingDialogClickListener(
        StreamingetailsActivity activity,
        String name, MediaLink link, Dialog dialog) {
        this.activity = activity;
        this.name = name;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        AppUtils.openMedia(activity, this.name, this.activity.media);
        // hide keeps the dialog so it can be shown again, whereas dismiss would close it.
        this.dialog.hide();
    }
}
