// Stand-in for the InMobi SDK: an internal class the code reaches; its steps do nothing here.
package com.inmobi.ads.controllers;

import java.lang.ref.WeakReference;

public class a_2$k {
    public static void a(a_2 controller, WeakReference<?> reference) {
    }
}
