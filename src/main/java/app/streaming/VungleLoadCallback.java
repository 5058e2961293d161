/*
 * Load callback whose two methods are empty, so load results are ignored.
 */
package app.streaming;

import com.vungle.warren.b0_2;
import com.vungle.warren.error.VungleException;

public final class VungleLoadCallback implements b0_2 {
    @Override
    public void a( VungleException e, String placementReferenceId) {}


    @Override
    public void c(String placementReferenceId) {
    }
}
