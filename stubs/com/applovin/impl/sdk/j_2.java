// Stand-in for the AppLovin SDK: the SDK core object; its steps do nothing here.
package com.applovin.impl.sdk;

import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkInitializationConfiguration;

public class j_2 {
    public static void g(j_2 sdk) {
    }

    public static void i(j_2 sdk) {
    }

    public static void p(j_2 sdk) {
    }

    public static void h(j_2 sdk, AppLovinSdk.SdkInitializationListener listener) {
    }

    public static void k(j_2 sdk, AppLovinSdkInitializationConfiguration configuration) {
    }
}
