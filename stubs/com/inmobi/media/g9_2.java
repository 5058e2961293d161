// Stand-in for the InMobi SDK: an internal class the code reaches; its steps do nothing here.
package com.inmobi.media;

import android.view.View;

public class g9_2 {
    public static void a(g9_2 target, View view) {
    }
}
