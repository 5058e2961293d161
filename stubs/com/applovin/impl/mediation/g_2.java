// Stand-in for the AppLovin SDK: an internal class the code reaches; its steps do nothing here.
package com.applovin.impl.mediation;

public class g_2 {
    public static void k(g_2 target) {
    }
}
