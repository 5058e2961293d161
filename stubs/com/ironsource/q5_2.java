// Stand-in for the ironSource SDK: an internal class the code reaches; its steps do nothing here.
package com.ironsource;

public class q5_2 {
    public static void K(q5_2 target) {
    }
}
