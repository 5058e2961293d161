// Stand-in for the ironSource SDK: an internal class the code reaches; its steps do nothing here.
package com.ironsource;

public class sl_2 {
    public static void P(sl_2 target) {
    }
}
