package com.applovin.impl

import android.util.Log
import io.reactivex.rxjava3.functions.Consumer

/**
 * Error callback of the Application's download watch: a failure of the downloads query is
 * logged; the notifications simply stop updating.
 */
class nz_2 : Consumer<Throwable> {
    override fun accept(throwable: Throwable) {
        Log.e("EasyPlexApp", "Watching the downloads failed", throwable)
    }
}
