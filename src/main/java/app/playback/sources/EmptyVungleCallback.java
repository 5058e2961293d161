/*
 * Implements the callback interface with both methods left empty, so any exception or string
 * passed in is dropped.
 */
package app.playback.sources;

import com.vungle.warren.error.VungleException;

public final class EmptyVungleCallback implements com.vungle.warren.b0_2 {
    @Override
    public final void a(VungleException vungleException, String str) {
    }

    @Override
    public final void c(String str) {
    }
}
