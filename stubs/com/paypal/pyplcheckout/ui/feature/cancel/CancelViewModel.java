// Stand-in for the PayPal Checkout SDK's com.paypal.pyplcheckout.ui.feature.cancel.CancelViewModel (not served).
package com.paypal.pyplcheckout.ui.feature.cancel;

import androidx.lifecycle.ViewModel;

/** The view model of cancelling PayPal's native checkout. */
public class CancelViewModel extends ViewModel {

    /** The state of a cancel. */
    public static class State {
    }
}
