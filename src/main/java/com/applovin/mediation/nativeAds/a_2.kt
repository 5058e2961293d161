package com.applovin.mediation.nativeAds

import android.view.View
import app.home.HomeFragment
import app.ui2.AppUtils
import com.norviro.norviro.R
import com.norviro.norviro.ui.player.activities.EasyPlexMainPlayer

/**
 * Shared click listener; b selects the body. 4: the player's genres panel close button hides the
 * panel. 6: the home screen's genres row "more" button opens the full genres list.
 */
class a_2(@JvmField val c: Any, @JvmField val b: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (b) {
            4 -> (c as EasyPlexMainPlayer).binding.genresLayout.visibility = View.GONE
            else -> {
                val fragment = c as HomeFragment
                AppUtils.startListActivity(fragment.requireActivity(), "genres", fragment.getString(R.string.all_genres), fragment.repository, fragment.homeRepository)
            }
        }
    }
}
