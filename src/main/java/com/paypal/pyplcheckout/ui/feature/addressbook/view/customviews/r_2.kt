package com.paypal.pyplcheckout.ui.feature.addressbook.view.customviews

import androidx.lifecycle.Observer
import androidx.paging.PagedList
import app.ui.browse.SectionSpinnerListener
import com.norviro.norviro.ui.player.activities.EasyPlexMainPlayer
import playerbase.SerieDetailObserver
import com.norviro.norviro.data.local.entity.Media

/**
 * LiveData observer; b selects the body. 2: the details of the movie or anime playing fill the
 * player's details panel, as the player's series details observer fills it for a series. 3: the movie list sorted by rating goes to the genres grid's adapter; a null page
 * leaves the list as it is.
 */
class r_2(@JvmField val c: Any, @JvmField val b: Int) : Observer<Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun onChanged(value: Any?) {
        when (b) {
            2 -> SerieDetailObserver(c as EasyPlexMainPlayer).onNext(value as Media)
            else -> if (value != null) {
                (c as SectionSpinnerListener).owner.adapter!!.submitList(value as PagedList<Any>)
            }
        }
    }
}
