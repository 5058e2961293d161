/*
 * Relays each event to a static handler on one of two views, PayPalCompoundHeaderView or
 * PayPalPoliciesAndRightsLinkView, passing the view along with the event type and result data.
 */
package com.paypal.pyplcheckout.ui.feature.home.customviews;

import android.view.ViewGroup;

import com.paypal.pyplcheckout.common.events.EventListener;
import com.paypal.pyplcheckout.common.events.EventType;
import com.paypal.pyplcheckout.common.events.ResultData;

public final class d_2 implements EventListener {
    /**
     * 0 selects the header view, and any other value selects the policies link view.
     */
    public final int a;

    public final ViewGroup b;

    public d_2(ViewGroup viewGroup, int i) {
        this.a = i;
        this.b = viewGroup;
    }

    @Override
    public final void onEvent(EventType eventType, ResultData resultData) {
        // The index given at construction selects which view handles the event.
        switch (this.a) {
            case 0:
                PayPalCompoundHeaderView.c((PayPalCompoundHeaderView) this.b, eventType, resultData);
                return;
            default:
                PayPalPoliciesAndRightsLinkView.e((PayPalPoliciesAndRightsLinkView) this.b, eventType, resultData);
                return;
        }
    }
}
