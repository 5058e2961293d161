// Stand-in for the AppLovin SDK: a value kept in a Bundle; it holds no fields, so it is rebuilt empty.
package com.applovin.impl;

import android.os.Bundle;

public class u_2 {
    public static class a_2 implements o2_2 {
        public static u_2.a_2 b(Bundle bundle) {
            return new u_2.a_2();
        }
    }
}
