package com.applovin.impl

import com.applovin.sdk.AppLovinSdk
import com.applovin.sdk.AppLovinSdkConfiguration

/**
 * The Application's AppLovin start listener. Nothing waits on the start, so the configuration it
 * reports is left unused (as with the Application's Unity and Vungle listeners).
 */
class kx_2 : AppLovinSdk.SdkInitializationListener {
    override fun onSdkInitialized(configuration: AppLovinSdkConfiguration) {
    }
}
