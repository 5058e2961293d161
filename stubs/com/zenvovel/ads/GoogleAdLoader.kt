// Stand-in for the Zenvovel ads SDK: the base of its Google Mobile Ads loaders.
package com.zenvovel.ads

import android.content.Context
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.admanager.AdManagerAdRequest

internal abstract class GoogleAdLoader<T>(
    val context: Context,
    val format: String,
    val adUnitId: String,
    val adRequest: AdManagerAdRequest,
) {
    abstract suspend fun load(): LoadResult<T>

    sealed class LoadResult<out T> {
        data class Success<T>(val ad: T) : LoadResult<T>()

        data class Failure(val error: LoadAdError) : LoadResult<Nothing>()
    }
}
