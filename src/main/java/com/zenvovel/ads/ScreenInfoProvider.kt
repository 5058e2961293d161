package com.zenvovel.ads

import android.content.Context
import com.zenvovel.ads.device.Dimensions

internal object ScreenInfoProvider {

    /**
     * Returns the device screen info of the device or NULL in case of internal error
     */
    fun getScreenInfo(context: Context): ScreenInfo? {
        val dimensions: Dimensions = DimensionsProvider.get(context) ?: return null
        // Argument order is display width and height, then dimensions height before width.
        return ScreenInfo(
            DisplayUtils.getWidth(context),
            DisplayUtils.getHeight(context),
            dimensions.height,
            dimensions.width,
        )
    }
}
