package com.appodeal.ads.adapters.iab.unified

import android.content.Intent
import android.view.View
import app.home.HomeFragment
import app.ui.callbacks.UserInfoObserver
import app.ui2.AppUtils
import com.norviro.norviro.R
import com.norviro.norviro.ui.assinatura.AssinaturaActivity

/**
 * Shared click listener; b selects the body. 3: the settings screen's upgrade button (shown to a
 * user without a plan) opens the plans screen. 4: the home drawer's movies item opens the full
 * movie list.
 */
class q_2(@JvmField val c: Any, @JvmField val b: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (b) {
            3 -> {
                val activity = (c as UserInfoObserver).activity
                activity.startActivity(Intent(activity, AssinaturaActivity::class.java))
            }
            else -> {
                val fragment = c as HomeFragment
                AppUtils.startListActivity(fragment.requireActivity(), "movies", fragment.getString(R.string.movie), fragment.repository, fragment.homeRepository)
            }
        }
    }
}
