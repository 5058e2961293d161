/*
 * Implements a Vungle callback interface with two methods whose bodies are both empty, so neither
 * callback has any effect.
 */
package adlisteners;

import com.vungle.warren.error.VungleException;

public final class VungleLoadListener implements com.vungle.warren.b0_2 {
    @Override
    public final void a(VungleException vungleException, String s) {
    }

    @Override
    public final void c(String s) {
    }
}
