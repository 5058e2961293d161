// Stand-in for the Vungle SDK (6.x): its initialisation callback (a: failed, b: an ad became available).
package com.vungle.warren;

import com.vungle.warren.error.VungleException;

public interface z_2 {
    void onSuccess();

    void a(VungleException exception);

    void b(String placementId);
}
