/*
 * Implements a Vungle callback with both methods left empty, so any error or event passed to it is
 * ignored.
 */
package adlisteners;

import com.vungle.warren.error.VungleException;

public final class VungleEmptyCallback implements com.vungle.warren.b0_2 {
    @Override
    public void a(VungleException e, String s) {

    }

    @Override
    public void c(String placementRefId) {

    }
}
