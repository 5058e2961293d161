/*
 * Implements b0_2 with both callbacks left empty, so c and a events are ignored.
 */
package app.streaming;

import com.vungle.warren.error.VungleException;

public final class EpisodeDialogHolder implements com.vungle.warren.b0_2 {
    @Override
    public void c(String s) {

    }

    @Override
    public void a(VungleException e, String s) {

    }
}
