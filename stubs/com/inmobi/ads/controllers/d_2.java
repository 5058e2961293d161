// Stand-in for the InMobi SDK: an internal class the code reaches; its steps do nothing here.
package com.inmobi.ads.controllers;

public class d_2 {
    public static void z(d_2 controller) {
    }
}
