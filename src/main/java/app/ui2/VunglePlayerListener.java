/*
 * Vungle callback whose c method plays the interstitial whose id comes from the app settings,
 * using a default AdConfig; method a is left empty.
 */
package app.ui2;

import com.vungle.warren.AdConfig;
import com.vungle.warren.Vungle;
import com.vungle.warren.error.VungleException;

import app.managers.AppComponent;

public final class VunglePlayerListener implements com.vungle.warren.b0_2 {
    /**
     * Source of the settings read on each call to c, so the id used is the one current at that
     * moment.
     */
    public final AppComponent provider;

    public VunglePlayerListener(AppComponent appComponent) {
        this.provider = appComponent;
    }

    @Override
    public void a(VungleException vungleException, String string) {

    }

    @Override
    public void c(String string2) {
        // The nested playback callback acts only in b, where it sets AppUtils.adCounter back to 0;
        // all its other methods are empty.
        Vungle.playAd(provider.getSettings().getVungleInterstitialId(), new AdConfig(), new com.vungle.warren.h0_2() {
            @Override
            public void a(VungleException vungleException, String string) {
            }

            @Override
            public void b(String string) {
                AppUtils.adCounter = 0;
            }

            @Override
            public void c(String string) {
            }

            @Override
            public void d(String string) {
            }

            @Override
            public void e(String string) {
            }

            @Override
            public void f(String string) {
            }

            @Override
            public void g(String string, boolean condition1, boolean condition2) {
            }

            @Override
            public void h(String string) {
            }

            @Override
            public void i(String string) {

            }
        });
    }
}
