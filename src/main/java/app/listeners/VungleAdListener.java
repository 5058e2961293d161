/*
 * Receives two ad callbacks, a and c, for the stored index; each only reads index into a local
 * variable, so neither callback changes any state or calls anything.
 */
package app.listeners;

import com.vungle.warren.error.VungleException;

public final class VungleAdListener implements com.vungle.warren.b0_2 {
    public final int index;

    public VungleAdListener(final int index) {
        this.index = index;
    }

    private final void ignoreAdId(String id) {
    }

    private final void ignoreAdEvent(String id) {
    }

    private final void ignoreError(VungleException e, String id) {
    }

    private final void ignoreFailure(VungleException e, String id) {
    }

    @Override
    public void a(VungleException e, String id) {
        int id1 = this.index;
    }

    @Override
    public void c(String id) {
        int id1 = this.index;
    }
}
