package app.ui.dialog;

import com.vungle.warren.error.VungleException;

/**
 * Load callback of the Vungle rewarded ad the in-player movie list preloads on its first bind: the
 * ad is played later from a click, so neither the load nor its failure needs an action here.
 */
public final class PlayerVungleLoadCallback implements com.vungle.warren.b0_2 {
    @Override
    public void a(VungleException e, String id) {
    }

    @Override
    public void c(String id) {
    }
}
