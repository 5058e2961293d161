// Stand-in for the Vungle SDK (6.x): its play callback (a: failed, g: ended with completed and clicked flags, b to i: the other steps of a play).
package com.vungle.warren;

import com.vungle.warren.error.VungleException;

public interface h0_2 {
    void a(VungleException exception, String placementId);

    void b(String placementId);

    void c(String placementId);

    void d(String placementId);

    void e(String placementId);

    void f(String placementId);

    void g(String placementId, boolean completed, boolean clicked);

    void h(String placementId);

    void i(String placementId);
}
