/*
 * Implements com.vungle.warren.b0_2 with both callbacks, a and c, empty, so no event is acted on.
 */
package app.ui.dialog;

import com.vungle.warren.error.VungleException;

public final class VungleEmptyListener implements com.vungle.warren.b0_2 {
    @Override
    public void a(VungleException vungleException, String str) {
    }

    @Override
    public void c(String str) {
    }
}
