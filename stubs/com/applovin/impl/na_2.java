// Stand-in for the AppLovin SDK: a value kept in a Bundle; it holds no fields, so it is rebuilt empty.
package com.applovin.impl;

import android.os.Bundle;

public class na_2 implements o2_2 {
    public static na_2 d(Bundle bundle) {
        return new na_2();
    }
}
