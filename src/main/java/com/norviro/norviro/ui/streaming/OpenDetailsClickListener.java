/*
 * Replaces the current details screen with one for another Media. The hosting activity is
 * finished, and a new StreamingetailsActivity is started with the media under "movie".
 */
package com.norviro.norviro.ui.streaming;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.norviro.norviro.data.local.entity.Media;

public final class OpenDetailsClickListener implements View.OnClickListener {

    public final Context context;
    public final Media media;

    public OpenDetailsClickListener(Context context, Media media) {
        this.context = context;
        this.media = media;
    }

    @Override
    public void onClick(View v) {
        int layoutId = RelatedstreamingAdapter.StreamingViewHolder.layoutId;
        ((Activity) context).finish();

        // The context must be an Activity, since it is cast and finished first. It is still used
        // afterwards to start the new screen, with FLAG_ACTIVITY_NEW_TASK set on the intent.
        Intent i = new Intent(context, StreamingetailsActivity.class);
        i.putExtra("movie", media);
        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(i);
    }
}
