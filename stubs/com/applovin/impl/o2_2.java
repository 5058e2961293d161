// Stand-in for the AppLovin SDK: a value that can be kept in a Bundle.
package com.applovin.impl;

import android.os.Bundle;

public interface o2_2 {
    /** Builds an instance back from a Bundle. */
    interface a_2 {
        o2_2 a(Bundle bundle);
    }
}
