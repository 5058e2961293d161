// Stand-in for the AppLovin SDK: a screen of its mediation debugger; its steps do nothing here.
package com.applovin.impl.mediation.debugger.ui.testmode;

import android.view.View;

public class a_2 {
    public static void a(a_2 screen, View view) {
    }
}
