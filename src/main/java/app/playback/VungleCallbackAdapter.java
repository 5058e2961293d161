/*
 * Implements both callbacks of b0_2 with empty bodies, ignoring every event and error.
 */
package app.playback;

import com.vungle.warren.error.VungleException;

public final class VungleCallbackAdapter implements com.vungle.warren.b0_2 {
    @Override
    public final void a(VungleException exc, String str) {
    }

    @Override
    public final void c(String str) {
    }
}
