package com.paypal.pyplcheckout.ui.feature.billingagreements.view.customview

import android.view.KeyEvent
import android.view.View
import androidx.lifecycle.Observer
import com.norviro.norviro.ui.animes.AnimeDetailsActivity
import com.paypal.pyplcheckout.ui.feature.addcard.view.customview.AddCardObserver

/**
 * LiveData observer; b selects the body. 4: the settings screen's user info, read again after the
 * payment service reported the subscription expired; handled as the settings screen's named
 * observer handles it (the user is told and sent back to the splash). 5: the anime's details have
 * arrived: the spinner gives way to the details.
 */
class h_2(@JvmField val c: Any, @JvmField val b: Int) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        when (b) {
            4 -> AddCardObserver(c as KeyEvent.Callback, 3).onChanged(value)
            else -> {
                val activity = c as AnimeDetailsActivity
                activity.layoutBinding!!.progressBar.visibility = View.GONE
                activity.layoutBinding!!.itemDetailContainer.visibility = View.VISIBLE
            }
        }
    }
}
