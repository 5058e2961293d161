/*
 * Vungle listener whose two callbacks ignore their arguments and do nothing.
 */
package app.ui.dialog;

import com.vungle.warren.error.VungleException;

public final class VungleAdListener4 implements com.vungle.warren.b0_2 {

    @Override
    public void a(final VungleException exception, final String placementId) {

    }

    @Override
    public void c(String s) {

    }
}
