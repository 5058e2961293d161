package app.ui.dialog;

import com.vungle.warren.error.VungleException;

/**
 * Load callback of the Vungle interstitial an episode click preloads: the ad is played by the
 * play call that follows, so neither the load nor its failure needs an action here.
 */
public final class VungleErrorCallback implements com.vungle.warren.b0_2 {
    @Override
    public void a(VungleException e, String id) {
    }

    @Override
    public void c(String id) {
    }
}
