package com.google.android.exoplayer2.ui;

import android.view.View;

import app.streams.StreamAdapter;

/**
 * Click listener; b selects the body. 3: a tap on a stream row offers the player choice for the
 * row's stream (or plays it at once, as the player setting decides).
 */
public final class d_2 implements View.OnClickListener {
    public final int b;
    public final Object c;

    public d_2(Object obj, int i) {
        this.b = i;
        this.c = obj;
    }

    @Override
    public final void onClick(View view) {
        StreamAdapter.StreamViewHolder holder = (StreamAdapter.StreamViewHolder) this.c;
        StreamAdapter adapter = (StreamAdapter) holder.getBindingAdapter();
        adapter.showStreamOptions(adapter.items.get(holder.getBindingAdapterPosition()));
    }
}
