package com.paypal.pyplcheckout.ui.feature.billingagreements.view.customview

import android.view.KeyEvent
import android.view.View
import androidx.lifecycle.Observer
import adlisteners.EpisodeSpinnerListener
import com.chivorn.smartmaterialspinner.SmartMaterialSpinner
import com.norviro.norviro.R
import com.norviro.norviro.data.local.entity.Media
import com.norviro.norviro.data.model.seasons.SeasonItem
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
                // The seasons fill the spinner; picking one pages in its episodes (EpisodeSpinnerListener).
                val seasons = activity.findViewById<SmartMaterialSpinner<SeasonItem>>(R.id.seasonsSpinner)
                seasons.setItem((value as Media).getSeasons())
                seasons.onItemSelectedListener = EpisodeSpinnerListener(activity, value)
            }
        }
    }
}
