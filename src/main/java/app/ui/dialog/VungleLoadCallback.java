/*
 * Accepts Vungle load results without acting on them; both callbacks are empty, so load errors
 * pass silently.
 */
package app.ui.dialog;

import com.vungle.warren.b0_2;
import com.vungle.warren.error.VungleException;

public final class VungleLoadCallback implements b0_2 {

    @Override
    public void a(VungleException vungleException, String s) {

    }

    @Override
    public void c(String s) {

    }
}
