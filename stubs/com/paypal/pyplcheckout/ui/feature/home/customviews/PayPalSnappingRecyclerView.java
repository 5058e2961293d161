// Stand-in for the PayPal Checkout SDK's com.paypal.pyplcheckout.ui.feature.home.customviews.PayPalSnappingRecyclerView (not served).
package com.paypal.pyplcheckout.ui.feature.home.customviews;

/**
 * A list of PayPal's native checkout screen.
 * That screen is never opened here (a PayPal payment never goes past the button), so nothing
 * is shown; the static methods are the handlers that the app's merged listeners call, and
 * they change nothing.
 */
public class PayPalSnappingRecyclerView extends androidx.recyclerview.widget.RecyclerView {
    public PayPalSnappingRecyclerView(android.content.Context context) {
        super(context);
    }

    public PayPalSnappingRecyclerView(android.content.Context context, android.util.AttributeSet attrs) {
        super(context, attrs);
    }

    public static void f(PayPalSnappingRecyclerView target, Boolean visible) {
    }

    public static void p(PayPalSnappingRecyclerView target, Boolean visible) {
    }
}
