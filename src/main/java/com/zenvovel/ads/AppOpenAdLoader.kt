/*
 * Loads an app-open ad by suspending the coroutine until the ad SDK's load callback fires. The
 * callback holds the continuation and resumes it with a Success or Failure result.
 */
package com.zenvovel.ads

import android.content.Context
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.google.android.gms.ads.appopen.AppOpenAd
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

internal class AppOpenAdLoader(
    context: Context,
    adUnitId: String,
    adRequest: AdManagerAdRequest,
) : GoogleAdLoader<AppOpenAd>(
    context,
    "app-open",
    adUnitId,
    adRequest,
) {

    /**
     * Uses the context, ad unit ID and request stored by GoogleAdLoader, and returns only after a
     * callback resumes the continuation.
     */
    override suspend fun load(): GoogleAdLoader.LoadResult<AppOpenAd> =
        suspendCancellableCoroutine { cont ->
            AppOpenAd.load(
                context,
                adUnitId,
                adRequest,
                AppOpenAdCallback(cont),
            )
        }

    class AppOpenAdCallback(
        private val continuation: Continuation<GoogleAdLoader.LoadResult<AppOpenAd>>,
    ) : AppOpenAd.AppOpenAdLoadCallback() {

        override fun onAdLoaded(ad: AppOpenAd) {
            continuation.resume(GoogleAdLoader.LoadResult.Success(ad))
        }

        /**
         * A load error comes back as a Failure value instead of an exception, so callers branch on
         * the result.
         */
        override fun onAdFailedToLoad(error: LoadAdError) {
            continuation.resume(GoogleAdLoader.LoadResult.Failure(error))
        }

    }

}
