/*
 * Shows the remove_watch_list string as a toast each time a watchlist-remove call emits a state.
 * The Disposable is not kept and errors are ignored, so a failed removal shows nothing.
 */
package com.norviro.norviro.ui.moviedetails

import com.norviro.norviro.R
import com.norviro.norviro.data.model.favorites.SerieFavoriteState
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.Disposable
import app.ui2.AppUtils

class WatchlistRemoveObserver(@JvmField val activity: MovieDetailsActivity): Observer<SerieFavoriteState> {
    override fun onSubscribe(handle: Disposable) {

    }

    override fun onNext(t: SerieFavoriteState) {
        activity.applicationContext.let {
            AppUtils.showToast(
                it,
                activity.getString(R.string.remove_watch_list)
            )
        }
    }

    override fun onError(e: Throwable) {


    }

    override fun onComplete() {

    }
}
