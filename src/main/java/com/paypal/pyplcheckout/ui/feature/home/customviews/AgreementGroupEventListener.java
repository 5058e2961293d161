/*
 * Forwards each event to a static handler picked by kind, handing it the stored view group
 * together with the event type and result data. The group is cast to the handler's view type only
 * when an event arrives.
 */
package com.paypal.pyplcheckout.ui.feature.home.customviews;

import android.view.ViewGroup;

import com.paypal.pyplcheckout.common.events.EventListener;
import com.paypal.pyplcheckout.common.events.EventType;
import com.paypal.pyplcheckout.common.events.ResultData;
import com.paypal.pyplcheckout.ui.feature.useragreement.view.PayPalUserAgreementTextView;

public final class AgreementGroupEventListener implements EventListener {
    public final int kind;
    public final ViewGroup group;

    public AgreementGroupEventListener(ViewGroup group, int kind) {
        this.kind = kind;
        this.group = group;
    }

    @Override
    public final void onEvent(EventType event, ResultData result) {
        Object viewGroup = this.group;
        // Only 0 is matched, so any other kind, say 1 or 5, falls to the default branch and needs
        // a PayPalUserAgreementTextView group.
        switch (this.kind) {
            case 0:
                PayPalExpandedCartDetails.d((PayPalExpandedCartDetails) viewGroup, event, result);
                return;
            default:
                PayPalUserAgreementTextView.c((PayPalUserAgreementTextView) viewGroup, event, result);
                return;
        }
    }
}
