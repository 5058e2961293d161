/*
 * Gives both methods of the Vungle callback interface empty bodies; calls to it have no effect.
 */
package app.ui.dialog;

import com.vungle.warren.error.VungleException;

public final class VungleAdCallback implements com.vungle.warren.b0_2 {
    @Override
    public void a(VungleException e, String id) {

    }

    @Override
    public void c(String s) {

    }
}
