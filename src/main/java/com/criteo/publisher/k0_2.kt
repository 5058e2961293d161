package com.criteo.publisher

import androidx.lifecycle.MutableLiveData
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.norviro.norviro.ui.streaming.StreamingFragment
import io.reactivex.rxjava3.functions.Consumer

/**
 * Two callbacks, told apart by the interface the caller uses. As a Consumer (with a LiveData): the
 * upcoming title's details go to the view model's LiveData on the main thread. As a refresh
 * listener (with the live TV screen): a pull to refresh loads the genres again and ends the
 * refresh indicator.
 */
class k0_2(@JvmField val c: Any) : Consumer<Any>, SwipeRefreshLayout.OnRefreshListener {
    @Suppress("UNCHECKED_CAST")
    override fun accept(value: Any) {
        (c as MutableLiveData<Any?>).value = value
    }

    override fun onRefresh() {
        val fragment = c as StreamingFragment
        fragment.viewModel.loadGenres()
        fragment.binding.swipeContainer.isRefreshing = false
    }
}
