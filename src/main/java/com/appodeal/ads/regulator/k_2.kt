package com.appodeal.ads.regulator

import io.reactivex.rxjava3.functions.Consumer
import notifications.NotificationHelper

/**
 * Consumer; b selects the body. 3: each new state of the downloads list goes to the notification
 * helper, which shows the downloads' notifications.
 */
class k_2(@JvmField val c: Any, @JvmField val b: Int) : Consumer<List<*>> {
    override fun accept(downloads: List<*>) {
        (c as NotificationHelper).makeNotifications(downloads)
    }
}
