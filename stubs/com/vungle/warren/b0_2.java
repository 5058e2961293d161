// Stand-in for the Vungle SDK (6.x): its load callback (c: loaded, a: failed).
package com.vungle.warren;

import com.vungle.warren.error.VungleException;

public interface b0_2 {
    void c(String placementId);

    void a(VungleException exception, String placementId);
}
