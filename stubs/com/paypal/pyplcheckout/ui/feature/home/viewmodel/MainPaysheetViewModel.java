// Stand-in for the PayPal Checkout SDK's com.paypal.pyplcheckout.ui.feature.home.viewmodel.MainPaysheetViewModel (not served).
package com.paypal.pyplcheckout.ui.feature.home.viewmodel;

/**
 * A view model of PayPal's native checkout.
 * That screen is never opened here (a PayPal payment never goes past the button), so nothing
 * is shown; the static methods are the handlers that the app's merged listeners call, and
 * they change nothing.
 */
public class MainPaysheetViewModel extends androidx.lifecycle.ViewModel {
    public static void A(MainPaysheetViewModel target, com.paypal.pyplcheckout.common.events.EventType eventType, com.paypal.pyplcheckout.common.events.ResultData result) {
    }

    public static void B(MainPaysheetViewModel target, com.paypal.pyplcheckout.common.events.EventType eventType, com.paypal.pyplcheckout.common.events.ResultData result) {
    }

    public static void c(MainPaysheetViewModel target, com.paypal.pyplcheckout.common.events.EventType eventType, com.paypal.pyplcheckout.common.events.ResultData result) {
    }

    public static void e(MainPaysheetViewModel target, com.paypal.pyplcheckout.common.events.EventType eventType, com.paypal.pyplcheckout.common.events.ResultData result) {
    }

    public static void h(MainPaysheetViewModel target, com.paypal.pyplcheckout.common.events.EventType eventType, com.paypal.pyplcheckout.common.events.ResultData result) {
    }

    public static void k(MainPaysheetViewModel target, com.paypal.pyplcheckout.common.events.EventType eventType, com.paypal.pyplcheckout.common.events.ResultData result) {
    }

    public static void l(com.paypal.pyplcheckout.ui.feature.home.interfaces.UpdateClientConfigListener listener, com.paypal.pyplcheckout.common.events.EventType eventType, com.paypal.pyplcheckout.common.events.ResultData result) {
    }

    public static void m(MainPaysheetViewModel target, com.paypal.pyplcheckout.common.events.EventType eventType, com.paypal.pyplcheckout.common.events.ResultData result) {
    }

    public static void o(MainPaysheetViewModel target, com.paypal.pyplcheckout.common.events.EventType eventType, com.paypal.pyplcheckout.common.events.ResultData result) {
    }

    public static void r(MainPaysheetViewModel target, com.paypal.pyplcheckout.common.events.EventType eventType, com.paypal.pyplcheckout.common.events.ResultData result) {
    }

    public static void y(MainPaysheetViewModel target, com.paypal.pyplcheckout.common.events.EventType eventType, com.paypal.pyplcheckout.common.events.ResultData result) {
    }

    public static void z(MainPaysheetViewModel target, com.paypal.pyplcheckout.common.events.EventType eventType, com.paypal.pyplcheckout.common.events.ResultData result) {
    }
}
