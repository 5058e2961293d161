/*
 * Opens StreamingetailsActivity for one media item when a row of LatestStreamingAdapter is
 * clicked, passing the item as the "movie" extra and starting it from the adapter's context.
 */
package com.norviro.norviro.ui.streaming;

import android.content.Intent;
import android.view.View;

import com.norviro.norviro.data.local.entity.Media;

public final class OpenStreamingDetailsListener implements View.OnClickListener {

    public final LatestStreamingAdapter.StreamingViewHolder holder;
    public final Media media;

    public OpenStreamingDetailsListener(LatestStreamingAdapter.StreamingViewHolder holder, Media media) {
        this.holder = holder;
        this.media = media;
    }

    @Override

    public void onClick(View v) {
        // holder.adapter is set by init during binding, which happens before this listener is
        // attached.
        LatestStreamingAdapter adapter = holder.adapter;
        Intent intent = new Intent(adapter.context, StreamingetailsActivity.class);
        intent.putExtra("movie",  media);
        adapter.context.startActivity(intent);
    }
}
