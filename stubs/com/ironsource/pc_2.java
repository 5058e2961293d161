// Stand-in for the ironSource SDK: an internal class the code reaches; its steps do nothing here.
package com.ironsource;

public class pc_2 {
    public static void G(pc_2 target) {
    }

    public static void J(pc_2 target) {
    }
}
