package com.norviro.norviro.ui.streaming;

import com.vungle.warren.b0_2;
import com.vungle.warren.error.VungleException;

/**
 * Vungle load callback of the channel details screen; both outcomes are ignored (the play call
 * that follows reports its own result).
 */
public final class StreamingetailsActivity$9 implements b0_2 {
    @Override
    public void c(String placementId) {
    }

    @Override
    public void a(VungleException exception, String placementId) {
    }
}
