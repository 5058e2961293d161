// Stand-in for the ironSource SDK: an internal class the code reaches; its steps do nothing here.
package com.ironsource;

public class xj_2 {
    public static void f(xj_2 target) {
    }
}
