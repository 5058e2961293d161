// Stand-in for the PayPal Checkout SDK's com.paypal.pyplcheckout.ui.feature.home.customviews.SnappingRecyclerView (not served).
package com.paypal.pyplcheckout.ui.feature.home.customviews;

/**
 * A snapping list of PayPal's native checkout screen.
 * That screen is never opened here (a PayPal payment never goes past the button); the static
 * method is the touch handler that the app's merged listener calls: it consumes no touch, so
 * the list scrolls as usual.
 */
public class SnappingRecyclerView extends androidx.recyclerview.widget.RecyclerView {
    public SnappingRecyclerView(android.content.Context context) {
        super(context);
    }

    public SnappingRecyclerView(android.content.Context context, android.util.AttributeSet attrs) {
        super(context, attrs);
    }

    public static boolean b(android.view.View view, android.view.MotionEvent event) {
        return false;
    }
}
