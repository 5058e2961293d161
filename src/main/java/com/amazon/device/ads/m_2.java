/*
 * Stores a target object and an integer selector; when run, it casts the target by selector and
 * passes it to one static method of the matching type. Selectors 0 to 3 have their own branches.
 * Every other value goes to the default branch, which expects the target to be a HashMap.
 */
package com.amazon.device.ads;

import com.applovin.impl.sg_2;
import com.inmobi.media.qc;
import com.ironsource.pc_2;
import com.ironsource.xj_2;

import java.util.HashMap;

public final class m_2 implements Runnable {
    public final int b;

    public final Object c;

    public m_2(Object object, int i) {
        this.b = i;
        this.c = object;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.b) {
            case 0: {
                DTBAdMRAIDBannerController.i((DTBAdMRAIDBannerController) this.c);
                return;
            }
            case 1: {
                sg_2.s((sg_2) this.c);
                return;
            }
            case 2: {
                pc_2.G((pc_2) this.c);
                return;
            }
            case 3: {
                xj_2.f((xj_2) this.c);
                return;
            }
            default: {
                qc.a((HashMap) this.c);
                return;
            }
        }
    }
}
