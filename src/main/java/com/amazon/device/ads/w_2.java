/*
 * Defers one of nine actions behind a Runnable; the target object and selector are fixed at
 * construction, and run() casts the target for the selected branch. Most branches pass the target
 * to a static method. Branch 6 works inline on a compose d_2 view: it calls a(true) on its a_5
 * delegate, then e(), each inside its own named trace section, and finally clears the view's G
 * flag.
 */
package com.amazon.device.ads;

import android.os.Trace;

import androidx.compose.ui.platform.a_2;

import com.criteo.publisher.j0.e_2;
import com.inmobi.ads.controllers.a_2$f;
import com.inmobi.media.c9_2;
import com.paypal.pyplcheckout.ui.animation.sequences.CheckoutAnimationSequence;
import com.paypal.pyplcheckout.ui.feature.home.customviews.PayPalTopBannerView;

import layout.LayoutFlags;

import kotlin.Unit;

public final class w_2 implements Runnable {
    public final int b;

    public final Object c;

    public w_2(Object obj, int i) {
        this.b = i;
        this.c = obj;
    }

    @Override
    public final void run() {
        switch (this.b) {
            case 0: {
                DTBAdRequest.c((DTBAdRequest) this.c);
                return;
            }
            case 1: {
                com.applovin.impl.mediation.g_2.k((com.applovin.impl.mediation.g_2) this.c);
                return;
            }
            case 2: {
                com.applovin.impl.sdk.j_2.g((com.applovin.impl.sdk.j_2) this.c);
                return;
            }
            case 3: {
                e_2.c((com.criteo.publisher.w_2) this.c);
                return;
            }
            case 4: {
                CheckoutAnimationSequence.a((CheckoutAnimationSequence) this.c);
                return;
            }
            case 5: {
                PayPalTopBannerView.b((PayPalTopBannerView) this.c);
                return;
            }
            case 6: {
                androidx.compose.ui.platform.d_2 composeView = (androidx.compose.ui.platform.d_2) this.c;
                // Each beginSection is paired with endSection in a finally block, so the section
                // closes even if the traced call throws. The pair must stay on one thread and end
                // in nesting order.
                Trace.beginSection("measureAndLayout");
                try {
                    a_2 delegate = composeView.a_5;
                    // unused static reads
                    int flags = LayoutFlags.value;
                    delegate.a(true);
                    Unit unit = Unit.INSTANCE;
                } finally {
                    Trace.endSection();
                }
                // This section opens only after the first has closed, so the two appear as sibling
                // sections rather than nested ones.
                Trace.beginSection("checkForSemanticsChanges");
                try {
                    composeView.e();
                } finally {
                    Trace.endSection();
                }
                // G is cleared last, after both steps. If either step throws, the exception passes
                // through the finally blocks and this line is not reached.
                composeView.G = false;
                return;
            }
            case 7: {
                a_2$f.a((com.inmobi.ads.controllers.a_2) this.c);
                return;
            }
            // Selector 8 and any other value run the default branch.
            default: {
                c9_2.D((c9_2) this.c);
                return;
            }
        }
    }
}
