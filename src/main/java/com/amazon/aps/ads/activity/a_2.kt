package com.amazon.aps.ads.activity

import app.home.HomeFragment
import com.google.android.gms.ads.nativead.NativeAd

/**
 * AdMob native ad listener; b selects the body. 8: the home screen keeps the loaded native ad,
 * releasing the one it held before (onDestroy releases the last).
 */
class a_2(@JvmField val c: Any, @JvmField val b: Int) : NativeAd.OnNativeAdLoadedListener {
    override fun onNativeAdLoaded(nativeAd: NativeAd) {
        val fragment = c as HomeFragment
        fragment.nativeAd?.destroy()
        fragment.nativeAd = nativeAd
    }
}
