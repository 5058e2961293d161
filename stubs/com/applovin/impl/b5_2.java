// Stand-in for the AppLovin SDK: a value kept in a Bundle; it holds no fields, so it is rebuilt empty.
package com.applovin.impl;

import android.os.Bundle;

public class b5_2 implements o2_2 {
    public static b5_2 b(Bundle bundle) {
        return new b5_2();
    }
}
