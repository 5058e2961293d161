// Stand-in for the InMobi SDK: an internal class the code reaches; its steps do nothing here.
package com.inmobi.ads.controllers;

import android.content.Context;

public class a_2 {
    public static void a(Context context, a_2 controller) {
    }

    public static void d(a_2 controller) {
    }
}
