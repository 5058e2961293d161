package com.paypal.pyplcheckout.ui.feature.billingagreements.view.customview

import android.view.View
import app.home.HomeFragment
import app.ui2.AppUtils
import com.norviro.norviro.R
import com.norviro.norviro.ui.player.activities.EasyPlexMainPlayer

/**
 * Shared click listener; b selects the body. 1: the action button of the player's genres panel
 * closes the panel. 2: the home screen's popular row "more" button opens the full popular list.
 */
class e_2(@JvmField val c: Any, @JvmField val b: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (b) {
            1 -> (c as EasyPlexMainPlayer).binding.genresLayout.visibility = View.GONE
            else -> {
                val fragment = c as HomeFragment
                AppUtils.startListActivity(fragment.requireActivity(), "popular", fragment.getString(R.string.most_popular), fragment.repository, fragment.homeRepository)
            }
        }
    }
}
