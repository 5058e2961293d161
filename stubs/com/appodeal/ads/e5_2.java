// Stand-in for the Appodeal SDK: an internal class the code reaches; its steps do nothing here.
package com.appodeal.ads;

import android.view.View;

public class e5_2 {
    public static void a(e5_2 target, View view) {
    }
}
