/*
 * Implements both callbacks of the interface with empty bodies, so passing it reacts to no event
 * at all.
 */
package app.playback;

import com.vungle.warren.b0_2;
import com.vungle.warren.error.VungleException;

public final class VungleNoOpListener implements b0_2 {
    @Override
    public final void a(VungleException exception, String message) {
        // Empty method
    }

    @Override
    public final void c(String message) {
        // Empty method
    }
}
