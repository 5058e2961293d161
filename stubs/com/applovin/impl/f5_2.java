// Stand-in for the AppLovin SDK: an internal class the code reaches; its steps do nothing here.
package com.applovin.impl;

import android.content.Context;

public class f5_2 {
    public static void c(Context context) {
    }
}
