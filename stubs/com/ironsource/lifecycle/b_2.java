// Stand-in for the ironSource SDK: an internal class the code reaches; its steps do nothing here.
package com.ironsource.lifecycle;

public class b_2 {
    public static void b(b_2 target) {
    }
}
