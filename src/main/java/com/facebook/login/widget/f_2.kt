package com.facebook.login.widget

import com.google.android.gms.cast.framework.CastStateListener
import com.norviro.norviro.ui.seriedetails.SerieDetailsActivity

/**
 * The series screen's cast state listener; b selects the body. 2: a change of cast state refreshes
 * the screen's menu, where the cast entry lives.
 */
class f_2(@JvmField val c: Any, @JvmField val b: Int) : CastStateListener {
    override fun onCastStateChanged(newState: Int) {
        (c as SerieDetailsActivity).invalidateOptionsMenu()
    }
}
