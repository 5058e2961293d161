/*
 * A two-argument form of the deferred-call pattern: the constructor stores a selector plus two
 * objects, and run() casts both for the chosen branch and passes them on. Branch 6 chooses inline
 * between two helper calls on a cache directory, depending on whether the second object is null.
 * Other branches forward both objects directly. Unlike the one-object wrappers in this package,
 * the constructor takes the selector first.
 */
package com.amazon.device.ads;

import com.applovin.impl.n5_2;
import com.applovin.impl.tb;
import com.applovin.impl.wq_2;
import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinSdkInitializationConfiguration;
import com.facebook.internal.FetchedAppSettings;
import com.facebook.internal.FetchedAppSettingsManager;
import com.inmobi.ads.controllers.a_2;
import com.inmobi.ads.controllers.a_2$k;
import com.inmobi.media.t7;
import com.inmobi.media.z1_2;

import io.sentry.cache.b_2;
import io.sentry.k_2;
import io.sentry.n0_2;

import java.lang.ref.WeakReference;
import java.util.List;

public final class z_2 implements Runnable {
    public final int b;

    public final Object c;

    /**
     * Second argument, read only by run(); its expected type depends on the selector b.
     */
    public final Object d;

    public z_2(int i, Object obj, Object obj2) {
        this.b = i;
        this.c = obj;
        this.d = obj2;
    }

    @Override
    public final void run() {
        switch (this.b) {
            case 0: {
                DTBMetricsProcessor.a((DTBMetricsProcessor) this.c, (List) this.d);
                return;
            }
            case 1: {
                com.applovin.impl.sdk.j_2.k((com.applovin.impl.sdk.j_2) this.c, (AppLovinSdkInitializationConfiguration) this.d);
                return;
            }
            case 2: {
                tb.e((tb) this.c, (AppLovinAd) this.d);
                return;
            }
            case 3: {
                wq_2.a_2.g((wq_2.a_2) this.c, (n5_2) this.d);
                return;
            }
            case 4: {
                FetchedAppSettingsManager.a((FetchedAppSettingsManager.FetchedAppSettingsCallback) this.c, (FetchedAppSettings) this.d);
                return;
            }
            case 5: {
                ((k_2) this.c).a((n0_2) this.d);
                return;
            }
            case 6: {
                io.sentry.cache.g_2 cache = (io.sentry.cache.g_2) this.c;
                String str = (String) this.d;
                // A null string calls the three-argument a() with the cache's a field and the two
                // fixed names. A non-null string calls c() with the string placed before those
                // names. For example, passing "x" selects c(cache.a, "x", ".scope-cache",
                // "transaction.json").
                if (str == null) {
                    b_2.a(cache.a, ".scope-cache", "transaction.json");
                    return;
                } else {
                    b_2.c(cache.a, str, ".scope-cache", "transaction.json");
                    return;
                }
            }
            case 7: {
                a_2$k.a((a_2) this.c, (WeakReference) this.d);
                return;
            }
            // Selector 8 and every other value cast c to z1_2 and d to t7. The method's owner type
            // t7 is the second argument here.
            default: {
                t7.a((z1_2) this.c, (t7) this.d);
                return;
            }
        }
    }
}
