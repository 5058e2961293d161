// Stand-in for the InMobi SDK: an internal class the code reaches; its steps do nothing here.
package com.inmobi.ads.controllers;

public class a_2$f {
    public static void a(a_2 controller) {
    }

    public static void b(a_2 controller) {
    }
}
