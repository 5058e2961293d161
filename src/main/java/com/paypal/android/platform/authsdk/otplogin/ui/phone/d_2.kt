package com.paypal.android.platform.authsdk.otplogin.ui.phone

import android.content.Intent
import android.view.View
import app.home.HomeFragment
import app.ui.callbacks.UserInfoObserver
import com.norviro.norviro.ui.player.activities.EasyPlexMainPlayer
import com.norviro.norviro.ui.settings.SettingsActivity
import com.norviro.norviro.ui.users.UserProfiles
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

/**
 * Shared click listener; b selects the body. 2: the settings screen's restore-purchases entry asks
 * the backend for the signed-in user again, with the login's token, as the screen does when it
 * opens, and the screen's UserInfoObserver shows its plan. 3: the player's anime episodes
 * panel back button hides the panel. 4: the home drawer's profile button opens the profiles
 * screen.
 */
class d_2(@JvmField val c: Any, @JvmField val b: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (b) {
            2 -> (c as SettingsActivity).repository.repository.getUserProfile().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(UserInfoObserver(c as SettingsActivity))
            3 -> (c as EasyPlexMainPlayer).binding.episodesLayout.visibility = View.GONE
            else -> {
                val fragment = c as HomeFragment
                fragment.startActivity(Intent(fragment.requireActivity(), UserProfiles::class.java))
            }
        }
    }
}
