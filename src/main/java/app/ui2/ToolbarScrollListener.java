/*
 * Fades a toolbar in as a NestedScrollView scrolls, deriving the toolbar color's alpha from the
 * scroll offset on each scroll change.
 */
package app.ui2;

import android.graphics.Color;
import android.view.ViewTreeObserver;

import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;

public final class ToolbarScrollListener implements ViewTreeObserver.OnScrollChangedListener {
    public final NestedScrollView scrollView;
    public final Toolbar toolbar;

    public ToolbarScrollListener(NestedScrollView scrollView, Toolbar toolbar) {
        this.scrollView = scrollView;
        this.toolbar = toolbar;
    }

    @Override
    public void onScrollChanged() {
        int scrollY = scrollView.getScrollY();
        int solidColor = Color.parseColor("#E6070707");

        // Over the first 256 pixels the scroll offset becomes the alpha of the toolbar color
        if (scrollY < 256) {
            // Only the low byte of scrollY survives the mask, so the alpha equals scrollY and the
            // RGB comes from solidColor. For example, scrollY 128 gives 0x80070707, and from 256
            // onward the fixed solid color with alpha 0xE6 is used.
            int alpha = scrollY << 24;
            int transparentColor = (0x00FFFFFF | alpha) & 0xFF000000;
            int finalColor = transparentColor | (solidColor & 0x00FFFFFF);

            toolbar.setBackgroundColor(finalColor);
        } else {
            toolbar.setBackgroundColor(solidColor);
        }
    }
}
