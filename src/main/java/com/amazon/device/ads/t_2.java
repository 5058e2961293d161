/*
 * Holds a target and a selector and, when run, makes one call on the target chosen by the
 * selector. Selector 1 passes an applovin sdk j_2 target to a static method of sr_2, and selector
 * 2 hides a ContentLoadingProgressBar. Values other than 0 to 2 reach the default branch.
 */
package com.amazon.device.ads;

import android.view.View;

import androidx.core.widget.ContentLoadingProgressBar;

import com.applovin.impl.sr_2;

import io.bidmachine.analytics.tracker.a_2;

public final class t_2 implements Runnable {
    public final int b;

    public final Object c;

    public t_2(Object obj, int i) {
        this.b = i;
        this.c = obj;
    }

    @Override
    public final void run() {
        switch (this.b) {
            case 0: {
                DTBAdMRAIDInterstitialController.f((DTBAdMRAIDInterstitialController) this.c);
                return;
            }
            case 1: {
                sr_2.g((com.applovin.impl.sdk.j_2) this.c);
                return;
            }
            case 2: {
                ContentLoadingProgressBar contentLoadingProgressBar = (ContentLoadingProgressBar) this.c;
                contentLoadingProgressBar.hide();
                return;
            }
            default: {
                a_2.a((a_2) this.c);
                return;
            }
        }
    }
}
