/*
 * Implements both callbacks of com.vungle.warren.b0_2 with empty bodies; the exception and
 * placement id are ignored.
 */
package app.ui.dialog;

import com.vungle.warren.error.VungleException;

public final class VungleAdListener2 implements com.vungle.warren.b0_2 {
    @Override
    public final void a(VungleException vungleException, String placementId) {
    }

    @Override
    public final void c(String placementId) {
    }
}
