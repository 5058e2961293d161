// Stand-in for the Zenvovel ads SDK: an internal class the code reaches; its steps do nothing here.
package com.zenvovel.ads;

import android.view.View;

public class z2_2 {
    public static void b(z2_2 target, View view) {
    }
}
