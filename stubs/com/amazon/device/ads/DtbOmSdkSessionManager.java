// Stand-in for the Amazon Publisher Services SDK: its Open Measurement session manager; its steps do nothing here.
package com.amazon.device.ads;

import android.content.Context;

public class DtbOmSdkSessionManager {
    public static void f(Context context) {
    }

    public static void g(DtbOmSdkSessionManager manager) {
    }
}
