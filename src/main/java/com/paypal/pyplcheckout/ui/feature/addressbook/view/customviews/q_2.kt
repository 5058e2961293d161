package com.paypal.pyplcheckout.ui.feature.addressbook.view.customviews

import androidx.lifecycle.Observer
import androidx.paging.PagedList
import app.home.HomeFragment
import app.ui.browse.SectionSpinnerListener
import com.google.android.exoplayer2.BasePlayer
import com.norviro.norviro.data.model.media.Resume
import com.norviro.norviro.ui.player.activities.EasyPlexMainPlayer
import app.ui2.AppUtils as Tools

/**
 * LiveData observer; b selects the body. 3: the player's stored resume position for the episode:
 * a position saved on this device is applied, anything else starts at 0 (as the online lookup
 * does). 4: the home screen's latest row gets its list. 5: the movie list sorted by date goes to
 * the genres grid's adapter; a null page leaves the list as it is.
 */
class q_2(@JvmField val c: Any, @JvmField val b: Int) : Observer<Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun onChanged(value: Any?) {
        when (b) {
            3 -> {
                val player = c as EasyPlexMainPlayer
                val resume = value as Resume?
                if (resume != null && Tools.getDeviceId(player.baseContext).equals(resume.getDeviceId())) {
                    (player.player as BasePlayer).seekTo(resume.getResumePosition().toLong())
                } else {
                    (player.player as BasePlayer).seekTo(0L)
                }
            }
            4 -> (c as HomeFragment).latestRow.submitList(value as List<*>?)
            else -> if (value != null) {
                (c as SectionSpinnerListener).owner.adapter!!.submitList(value as PagedList<Any>)
            }
        }
    }
}
