// Stand-in for the Zenvovel ads SDK: the real size of the default display.
package com.zenvovel.ads

import android.content.Context
import android.util.DisplayMetrics
import android.view.WindowManager
import com.zenvovel.ads.device.Dimensions

internal object DimensionsProvider {
    @Suppress("DEPRECATION")
    fun get(context: Context): Dimensions? {
        val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as? WindowManager ?: return null
        val metrics = DisplayMetrics()
        windowManager.defaultDisplay.getRealMetrics(metrics)
        return Dimensions(metrics.widthPixels, metrics.heightPixels)
    }
}
