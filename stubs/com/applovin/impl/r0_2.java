// Stand-in for the AppLovin SDK: an internal class the code reaches; its steps do nothing here.
package com.applovin.impl;

public class r0_2 {
    public static void N(r0_2 target) {
    }
}
