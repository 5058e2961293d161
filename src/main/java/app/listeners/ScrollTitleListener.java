/*
 * Scroll listener on the serie details screen. The toolbar background's alpha grows with the
 * scroll offset, and the media name appears as the toolbar title once the scroll view reaches 256
 * pixels.
 */
package app.listeners;

import android.graphics.Color;
import android.view.View;
import android.view.ViewTreeObserver;

import com.norviro.norviro.data.local.entity.Media;
import com.norviro.norviro.ui.seriedetails.SerieDetailsActivity;

public final class ScrollTitleListener implements ViewTreeObserver.OnScrollChangedListener {

    public final SerieDetailsActivity activity;
    public final Media media;

    public ScrollTitleListener(SerieDetailsActivity activity, Media media) {
        this.activity = activity;
        this.media = media;
    }

    @Override
    public final void onScrollChanged() {
        SerieDetailsActivity activity = this.activity;
        int newColor;
        int scrollY = activity.binding.scrollView.getScrollY();
        newColor = Color.parseColor("#E6070707");
        if (scrollY < 256) {
            // the scroll offset limits the alpha of the toolbar background
            newColor &= scrollY << 24 | 0xFFFFFF;
            activity.binding.toolbarTitle.setText("");
            activity.binding.toolbarTitle.setVisibility(View.GONE);
        } else {
            activity.binding.toolbarTitle.setText(media.getName());//set name Title Toolbar
            activity.binding.toolbarTitle.setVisibility(View.VISIBLE);
        }
        // Applied on every scroll event, so the color follows the current offset.
        activity.binding.toolbar.setBackgroundColor(newColor);
    }
}
