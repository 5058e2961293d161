package com.paypal.pyplcheckout.ui.feature.addressbook.view.fragments

import adlisteners.CommentLoadCallback
import androidx.lifecycle.Observer
import com.norviro.norviro.ui.animes.AnimeDetailsActivity

/**
 * LiveData observer; b selects the body. 2: a further page of the anime's comments has arrived;
 * the comment count is shown as the screen's comment count observer shows it.
 */
class f_2(@JvmField val c: Any, @JvmField val b: Int) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        val activity = (c as CommentLoadCallback).activity
        AnimeDetailsActivity.CommentCountObserver(activity).onNext(value!!)
    }
}
