/*
 * Implements both methods of the Vungle callback interface with empty bodies, so every call does
 * nothing.
 */
package app.ui.dialog;

import com.vungle.warren.error.VungleException;

public final class ReviewDialogCloseClickListener implements com.vungle.warren.b0_2 {
    @Override
    public void a(VungleException e, String id) {
        }

    @Override
    public void c(String s) {

    }
}
