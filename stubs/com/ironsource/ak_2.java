// Stand-in for the ironSource SDK: an internal class the code reaches; its steps do nothing here.
package com.ironsource;

public class ak_2 {
    public static void n(ak_2 target) {
    }
}
