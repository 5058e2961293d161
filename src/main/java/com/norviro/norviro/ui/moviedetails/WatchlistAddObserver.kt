package com.norviro.norviro.ui.moviedetails

import com.norviro.norviro.data.local.entity.Media
import models.SerieFavoriteState
import reactive.CommentsObserver
import subscriptions.SubscriptionHandle
import app.ui2.AppUtils

class WatchlistAddObserver(@JvmField val activity: MovieDetailsActivity, @JvmField val media: Media):
    CommentsObserver<SerieFavoriteState> {

    override fun onSubscribe(handle: SubscriptionHandle) {

    }

    override fun onNext(t: SerieFavoriteState) {
        // The message is built from a literal, not a string resource, so it is not translated.
        activity.applicationContext.let { AppUtils.showToast(it, "Added " + media.title + " To Watchlist") }
    }

    /**
     * Failures are ignored, so an add error produces no toast.
     */
    override fun onError(e: Throwable) {

    }

    override fun onComplete() {

    }

}
