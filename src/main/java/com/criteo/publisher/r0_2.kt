package com.criteo.publisher

import app.home.HomeFragment
import io.reactivex.rxjava3.functions.Consumer

/**
 * Consumer; b selects the body. 4: each time the stored notifications change, the home toolbar's
 * notification count shows how many there are.
 */
class r0_2(@JvmField val c: Any, @JvmField val b: Int) : Consumer<List<*>> {
    override fun accept(notifications: List<*>) {
        (c as HomeFragment).binding.toolbarLayout.notificationCount.text = notifications.size.toString()
    }
}
