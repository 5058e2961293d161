/*
 * Both methods of the Vungle callback interface have empty bodies, so every call is ignored.
 */
package app.ui.dialog;

import com.vungle.warren.error.VungleException;

/** Noop */
public final class VungleNoopCallback implements com.vungle.warren.b0_2 {
    @Override
    public void a(VungleException e, String id) {
    }

    @Override
    public void c(String s) {
    }
}
