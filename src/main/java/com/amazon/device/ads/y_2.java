/*
 * Maps a selector fixed at construction to one static call on the stored target, cast to the type
 * that branch expects. Selectors 0 to 7 each name a type, and every other value treats the target
 * as a PendingTask. A mismatched target shows up only as a ClassCastException inside run().
 */
package com.amazon.device.ads;

import com.criteo.publisher.model.f_2;
import com.inmobi.ads.controllers.a_2;
import com.inmobi.ads.controllers.a_2$f;
import com.inmobi.media.c9_2;
import com.inmobi.media.k6_2;
import com.inmobi.media.s0_2;
import com.paypal.pyplcheckout.ui.animation.sequences.CheckoutAnimationSequence;

import task.PendingTask;

public final class y_2 implements Runnable {
    public final int b;

    public final Object c;

    public y_2(Object obj, int i) {
        this.b = i;
        this.c = obj;
    }

    @Override
    public final void run() {
        switch (this.b) {
            case 0: {
                DTBInterstitialActivity.a((DTBInterstitialActivity) this.c);
                return;
            }
            case 1: {
                com.applovin.impl.sdk.j_2.p((com.applovin.impl.sdk.j_2) this.c);
                return;
            }
            case 2: {
                f_2.a((f_2) this.c);
                return;
            }
            case 3: {
                CheckoutAnimationSequence.b((CheckoutAnimationSequence) this.c);
                return;
            }
            case 4: {
                // The static method on a_2$f takes the outer a_2 controller, so the target is cast
                // to a_2, not to the nested type.
                a_2$f.b((a_2) this.c);
                return;
            }
            case 5: {
                c9_2.B((c9_2) this.c);
                return;
            }
            case 6: {
                k6_2.a((k6_2) this.c);
                return;
            }
            case 7: {
                s0_2.a((s0_2) this.c);
                return;
            }
            // Selector 8 and any other value end here.
            default: {
                PendingTask.run((PendingTask) this.c);
                return;
            }
        }
    }
}
