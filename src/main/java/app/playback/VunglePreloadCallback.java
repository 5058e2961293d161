/*
 * A b0_2 whose two methods are both empty, passed to Vungle.loadAd from the play listener, so the
 * load outcome is ignored.
 */
package app.playback;

import com.vungle.warren.b0_2;
import com.vungle.warren.error.VungleException;

public final class VunglePreloadCallback implements b0_2 {
    @Override
    public final void a(VungleException vungleException, String id) {
    }

    @Override
    public final void c(String id) {
    }
}
