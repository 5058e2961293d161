package com.amazon.device.ads

import android.view.View
import com.norviro.norviro.ui.seriedetails.SerieDetailsActivity

/**
 * Delayed task; b selects the body. 4: once the series details are loaded and a season is chosen,
 * the loader gives way to the details content.
 */
class h0_2(@JvmField val c: Any, @JvmField val b: Int) : Runnable {
    override fun run() {
        val activity = c as SerieDetailsActivity
        activity.binding!!.loader.visibility = View.GONE
        activity.binding!!.detailContent.visibility = View.VISIBLE
    }
}
