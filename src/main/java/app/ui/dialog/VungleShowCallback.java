/*
 * VungleLoadListener passes this to Vungle.loadAd; both its methods are empty, so calls do
 * nothing.
 */
package app.ui.dialog;

import com.vungle.warren.error.VungleException;

public final class VungleShowCallback implements com.vungle.warren.b0_2 {
    @Override
    public void a(VungleException e, String id) {
    }

    @Override
    public void c(String s) {
    }
}
