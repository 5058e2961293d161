// Stand-in for the Zenvovel ads SDK: the size of the app's window in pixels.
package com.zenvovel.ads

import android.content.Context

internal object DisplayUtils {
    fun getWidth(context: Context): Int = context.resources.displayMetrics.widthPixels

    fun getHeight(context: Context): Int = context.resources.displayMetrics.heightPixels
}
