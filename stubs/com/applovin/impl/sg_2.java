// Stand-in for the AppLovin SDK: an internal class the code reaches; its steps do nothing here.
package com.applovin.impl;

public class sg_2 {
    public static void j(sg_2 target) {
    }

    public static void s(sg_2 target) {
    }
}
