// Stand-in for the Zenvovel ads SDK: reading an app's ApplicationInfo on every API level.
package com.zenvovel.ads.extensions

import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.os.Build

fun PackageManager.getCompatApplicationInfo(packageName: String, flags: Int): ApplicationInfo =
    if (Build.VERSION.SDK_INT >= 33) {
        getApplicationInfo(packageName, PackageManager.ApplicationInfoFlags.of(flags.toLong()))
    } else {
        @Suppress("DEPRECATION")
        getApplicationInfo(packageName, flags)
    }
