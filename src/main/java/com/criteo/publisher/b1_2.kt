package com.criteo.publisher

import androidx.lifecycle.MutableLiveData
import app.home.HomeFragment
import io.reactivex.rxjava3.functions.Consumer
import java.util.concurrent.Callable

/**
 * Two callbacks, told apart by the interface the caller uses. As a Consumer (with a LiveData): a
 * player request's answer goes to the view model's LiveData on the main thread. As a Callable
 * (with the home screen, on a background thread): a long press on the notification button
 * deletes the stored notifications.
 */
class b1_2(@JvmField val c: Any) : Consumer<Any>, Callable<Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun accept(value: Any) {
        (c as MutableLiveData<Any?>).value = value
    }

    override fun call(): Any? {
        (c as HomeFragment).homeRepository.sharedEvents.deleteAll()
        return null
    }
}
