// Stand-in for the Appodeal SDK: an internal class the code reaches; its steps do nothing here.
package com.appodeal.ads.adapters.bidon;

import kotlin.jvm.functions.Function1;

public class a_2 {
    public static void a(Function1<?, ?> callback, b_2 adapter) {
    }
}
