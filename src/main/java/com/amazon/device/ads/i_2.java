package com.amazon.device.ads;

import android.view.View;

import com.norviro.norviro.ui.moviedetails.MovieDetailsActivity;

/**
 * Delayed task; b selects the body. 6: once the movie details are bound, the spinner gives way to
 * the details, the action buttons and the related titles (all three hidden as the screen starts).
 */
public final class i_2 implements Runnable {
    public final int b;
    public final Object c;

    public i_2(Object obj, int i) {
        this.b = i;
        this.c = obj;
    }

    @Override
    public final void run() {
        MovieDetailsActivity activity = (MovieDetailsActivity) this.c;
        activity.binding.progressBar.setVisibility(View.GONE);
        activity.binding.itemDetailContainer.setVisibility(View.VISIBLE);
        activity.binding.actionsContainer.setVisibility(View.VISIBLE);
        activity.binding.relatedLayout.setVisibility(View.VISIBLE);
    }
}
