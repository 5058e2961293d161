package com.paypal.pyplcheckout.ui.feature.billingagreements.view.customview

import androidx.lifecycle.Observer
import androidx.paging.PagedList
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui2.AppUtils
import app.ui2.GridSpacingDecoration
import com.norviro.norviro.ui.player.activities.GenreLoadSubscriber

/**
 * LiveData observer; b selects the body. 2: the titles of the genre picked in the player go to the
 * player's horizontal list (as the player's season and cast lists are filled); a null page leaves
 * the list as it is.
 */
class b_2(@JvmField val c: Any, @JvmField val b: Int) : Observer<Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun onChanged(value: Any?) {
        if (value == null) {
            return
        }
        val player = (c as GenreLoadSubscriber).parent.outer.owner.player
        val recyclerView = player.binding.recyclerView
        recyclerView.layoutManager = LinearLayoutManager(player, LinearLayoutManager.HORIZONTAL, false)
        recyclerView.addItemDecoration(GridSpacingDecoration(1, AppUtils.dpToPx(player, 0)))
        // The adapter is attached before the page is submitted, so the page goes to the list shown.
        recyclerView.adapter = player.qualityAdapter
        player.qualityAdapter!!.submitList(value as PagedList<Any>)
    }
}
