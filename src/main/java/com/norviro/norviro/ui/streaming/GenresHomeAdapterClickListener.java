/*
 * Opens the details screen for a media tapped in the home genre list. The Context comes from the
 * holder's adapter and is used both to build the intent and to start it.
 */
package com.norviro.norviro.ui.streaming;

import android.content.Intent;
import android.view.View;

import com.norviro.norviro.data.local.entity.Media;

public final class GenresHomeAdapterClickListener implements View.OnClickListener {
    public final StreamingGenresHomeAdapter.ItemViewHolder holder;
    public final Media media;

    public GenresHomeAdapterClickListener(StreamingGenresHomeAdapter.ItemViewHolder holder, Media m) {
        this.holder = holder;
        media = m;
    }

    @Override
    public void onClick(View v) {
        int layoutId = StreamingGenresHomeAdapter.ItemViewHolder.layoutId;
        holder.getClass();
        StreamingGenresHomeAdapter a = holder.adapter;
        Intent intent = new Intent(a.context, StreamingetailsActivity.class);
        // The Media travels under the "movie" key, matching the other listeners here that open
        // StreamingetailsActivity.
        intent.putExtra("movie", media);
        a.context.startActivity(intent);
    }
}
