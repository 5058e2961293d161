/*
 * Opens the details screen for a tapped genre result. The holder's adapter supplies the Context
 * used both to build the intent and to start it.
 */
package com.norviro.norviro.ui.streaming;

import android.content.Intent;
import android.view.View;

import com.norviro.norviro.data.local.entity.Media;

public final class GenresAdapterClickListener implements View.OnClickListener {
    public final StreamingGenresAdapter.ItemViewHolder holder;
    public final Media media;

    public GenresAdapterClickListener(StreamingGenresAdapter.ItemViewHolder holder, Media m) {
        this.holder = holder;
        media = m;
    }

    @Override
    public void onClick(View v) {
        int layoutId = StreamingGenresAdapter.ItemViewHolder.layoutId;
        holder.getClass();
        StreamingGenresAdapter a = holder.adapter;
        Intent intent = new Intent(a.context, StreamingetailsActivity.class);
        // The Media travels under the "movie" key, the same key every listener in this package
        // uses when it opens StreamingetailsActivity.
        intent.putExtra("movie", media);
        a.context.startActivity(intent);
    }
}
