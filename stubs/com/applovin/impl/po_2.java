// Stand-in for the AppLovin SDK: a value kept in a Bundle; it holds no fields, so it is rebuilt empty.
package com.applovin.impl;

import android.os.Bundle;

public class po_2 implements o2_2 {
    public static po_2 b(Bundle bundle) {
        return new po_2();
    }
}
