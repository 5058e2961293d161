// Stand-in for the AppLovin SDK: an internal class the code reaches; its steps do nothing here.
package com.applovin.impl;

public class yp_2 {
    public static void g(b_2 target) {
    }

    public static class b_2 {
    }
}
