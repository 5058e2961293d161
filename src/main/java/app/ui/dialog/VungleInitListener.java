/*
 * Implements com.vungle.warren.b0_2 with empty c and a methods, so neither call has any effect.
 */
package app.ui.dialog;

import com.vungle.warren.error.VungleException;

public final class VungleInitListener implements com.vungle.warren.b0_2 {
    @Override
    public void c(String s) {
    }

    @Override
    public void a(VungleException e, String s) {
    }

    public VungleInitListener() {
    }
}
