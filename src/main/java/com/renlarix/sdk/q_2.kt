package com.renlarix.sdk

import androidx.lifecycle.LiveData
import androidx.paging.PagedList
import app.paging.ListPagerFunction
import app.ui.browse.NetworkAdapter as NetworksAdapter
import com.norviro.norviro.data.local.entity.Media

/**
 * switchMap function; b selects the body. 1: the networks list's movie dialog pages the titles of
 * the network whose id was set, from the networks screen's view model, as the networks screen's
 * own spinner does.
 */
class q_2(@JvmField val c: Any, @JvmField val b: Int) : (String?) -> LiveData<PagedList<Media>> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(networkId: String?): LiveData<PagedList<Media>> {
        return ListPagerFunction((c as NetworksAdapter).viewModel, 0).invoke(networkId) as LiveData<PagedList<Media>>
    }
}
