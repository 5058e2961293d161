/*
 * Implements both methods of the Vungle b0_2 interface as empty bodies, so calls into it have no
 * effect.
 */
package app.playback;

import com.vungle.warren.error.VungleException;

public final class VungleEmptyCallback implements com.vungle.warren.b0_2 {
    @Override
    public final void c(String s) { }

    @Override
    public final void a(VungleException e, String s) { }
}
