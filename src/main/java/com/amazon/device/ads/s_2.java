/*
 * Wraps a deferred call: the constructor keeps a target and a selector, and run() casts the target
 * for the chosen branch and makes one call on it. Branch 8 invokes a Kotlin Function0 and branch 9
 * shows a ContentLoadingProgressBar. The other branches forward the target to a static method of
 * its class or, in branch 4, call o() on a StyledPlayerControlView. Any selector above 9 or below
 * 0 takes the default branch.
 */
package com.amazon.device.ads;

import androidx.core.widget.ContentLoadingProgressBar;

import com.applovin.impl.kb_2;
import com.applovin.impl.sm_2;
import com.appsflyer.internal.AFb1tSDK;
import com.google.android.exoplayer2.ui.StyledPlayerControlView;
import com.inmobi.ads.controllers.a_2;
import com.ironsource.ak_2;
import com.ironsource.q5_2;
import com.renlarix.sdk.RenlaRixOmniAd;

import kotlin.jvm.functions.Function0;

public final class s_2 implements Runnable {
    public final int b;

    public final Object c;

    public s_2(Object obj, int i) {
        this.b = i;
        this.c = obj;
    }

    @Override
    public final void run() {
        switch (this.b) {
            case 0: {
                DTBAdMRAIDInterstitialController.g((DTBAdMRAIDInterstitialController) this.c);
                return;
            }
            case 1: {
                kb_2.f((kb_2) this.c);
                return;
            }
            case 2: {
                sm_2.f((sm_2) this.c);
                return;
            }
            case 3: {
                AFb1tSDK.e((AFb1tSDK) this.c);
                return;
            }
            case 4: {
                // unused static read
                float[] values = StyledPlayerControlView.A0;
                ((StyledPlayerControlView) this.c).o();
                return;
            }
            case 5: {
                ak_2.n((ak_2) this.c);
                return;
            }
            case 6: {
                q5_2.K((q5_2) this.c);
                return;
            }
            case 7: {
                RenlaRixOmniAd.c((RenlaRixOmniAd) this.c);
                return;
            }
            case 8: {
                ((Function0) this.c).invoke();
                return;
            }
            case 9: {
                // ContentLoadingProgressBar.show() lets the widget apply its own delay before the
                // bar appears, so a quick show followed by hide can leave it never drawn.
                ContentLoadingProgressBar contentLoadingProgressBar = (ContentLoadingProgressBar) this.c;
                contentLoadingProgressBar.show();
                return;
            }
            // Covers selector 10 and any other unmatched value.
            default: {
                a_2.d((a_2) this.c);
                return;
            }
        }
    }
}
