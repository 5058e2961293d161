// Stand-in for the Renlarix ads SDK: its MRAID ad renderer; its steps do nothing here.
package com.renlarix.sdk.mraid;

import android.view.View;

public class MraidAdRenderer {
    public static void c(MraidAdRenderer renderer, View view) {
    }

    public static void f(MraidAdRenderer renderer) {
    }
}
