package com.paypal.pyplcheckout.ui.feature.addressbook.view.fragments

import android.view.View
import com.norviro.norviro.ui.player.activities.EasyPlexMainPlayer

/** Shared click listener; b selects the body. 1: the player's options panel cancel button hides the panel. */
class c_2(@JvmField val c: Any, @JvmField val b: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        (c as EasyPlexMainPlayer).binding.optionsLayout.visibility = View.GONE
    }
}
