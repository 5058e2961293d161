// Stand-in for the PayPal Checkout SDK's com.paypal.pyplcheckout.ui.feature.home.adapters.FundingOptionViewHolder (not served).
package com.paypal.pyplcheckout.ui.feature.home.adapters;

/**
 * A list row of PayPal's native checkout.
 * That screen is never opened here (a PayPal payment never goes past the button), so nothing
 * is shown; the static methods are the handlers that the app's merged listeners call, and
 * they change nothing.
 */
public class FundingOptionViewHolder extends androidx.recyclerview.widget.RecyclerView.ViewHolder {
    public FundingOptionViewHolder(android.view.View itemView) {
        super(itemView);
    }

    public static void b(FundingOptionViewHolder target, com.paypal.pyplcheckout.ui.feature.home.customviews.CardUiModel.PaymentSourceUiModel model, android.view.View clicked) {
    }

    public static void c(FundingOptionViewHolder target, com.paypal.pyplcheckout.ui.feature.home.customviews.CardUiModel.PaymentSourceUiModel model, kotlin.jvm.functions.Function0 onSelected, android.view.View clicked) {
    }
}
