// Stand-in for the ironSource SDK: an internal class the code reaches; its steps do nothing here.
package com.ironsource;

public class js_2 {
    public static void b(js_2 target) {
    }
}
