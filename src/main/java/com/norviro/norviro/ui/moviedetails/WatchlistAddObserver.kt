/*
 * Shows a confirmation toast each time a watchlist-add call emits a state, naming the movie.
 * Subscription, errors and completion are ignored, so a failed add shows nothing.
 */
package com.norviro.norviro.ui.moviedetails

import com.norviro.norviro.data.local.entity.Media
import com.norviro.norviro.data.model.favorites.SerieFavoriteState
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.Disposable
import app.ui2.AppUtils

class WatchlistAddObserver(@JvmField val activity: MovieDetailsActivity, @JvmField val media: Media):
    Observer<SerieFavoriteState> {

    override fun onSubscribe(handle: Disposable) {

    }

    override fun onNext(t: SerieFavoriteState) {
        // A movie titled "Heat" gives the toast "Added Heat To Watchlist"; the emitted state
        // itself is not read.
        activity.applicationContext.let { AppUtils.showToast(it, "Added " + media.title + " To Watchlist") }
    }

    override fun onError(e: Throwable) {

    }

    override fun onComplete() {

    }

}
