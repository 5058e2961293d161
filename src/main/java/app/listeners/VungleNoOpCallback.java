/*
 * Implements the two shown callbacks with empty bodies, so any error or event it receives is
 * discarded.
 */
package app.listeners;

import com.vungle.warren.error.VungleException;

public final class VungleNoOpCallback implements com.vungle.warren.b0_2 {
    @Override
    public final void a(VungleException vungleException, String str) {
    }

    @Override
    public final void c(String str) {
    }
}
