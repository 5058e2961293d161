/*
 * Receives Vungle load success and failure and does nothing with either; both methods have empty
 * bodies.
 */
package app.ui.dialog;

import com.vungle.warren.b0_2;
import com.vungle.warren.error.VungleException;

public final class VungleNoopLoadCallback implements b0_2 {
    @Override
    public void a(VungleException error, String placementId) {
    }

    @Override
    public void c(String placementId) {
    }
}
