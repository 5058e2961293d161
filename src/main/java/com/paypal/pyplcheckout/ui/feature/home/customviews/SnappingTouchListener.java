/*
 * Stateless touch listener that returns the result of SnappingRecyclerView.b, which tells Android
 * whether the touch was consumed.
 */
package com.paypal.pyplcheckout.ui.feature.home.customviews;

import android.view.MotionEvent;
import android.view.View;

public final class SnappingTouchListener implements View.OnTouchListener {
    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        return SnappingRecyclerView.b(view, event);
    }
}
