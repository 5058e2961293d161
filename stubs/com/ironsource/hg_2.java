// Stand-in for the ironSource SDK: an internal class the code reaches; its steps do nothing here.
package com.ironsource;

import android.view.View;

public class hg_2 {
    public static void b(hg_2 target, b_2 item, View view) {
    }

    public static class b_2 {
    }
}
