package com.paypal.pyplcheckout.ui.feature.home.customviews

import android.view.View
import app.home.HomeFragment
import app.ui2.AppUtils
import com.norviro.norviro.R
import com.norviro.norviro.ui.player.activities.EasyPlexMainPlayer

/**
 * Shared click listener; b selects the body. 1: the refresh entry of the player's options sheet
 * closes the sheet and plays the item again from the start. 2: the home screen's movies row "more"
 * button opens the full movie list.
 */
class h_2(@JvmField val c: Any, @JvmField val b: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (b) {
            1 -> {
                val player = c as EasyPlexMainPlayer
                player.bottomSheetDialog?.dismiss()
                player.onRestartPlayback()
            }
            else -> {
                val fragment = c as HomeFragment
                AppUtils.startListActivity(fragment.requireActivity(), "movies", fragment.getString(R.string.movie), fragment.repository, fragment.homeRepository)
            }
        }
    }
}
