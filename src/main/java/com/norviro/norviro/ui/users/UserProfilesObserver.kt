package com.norviro.norviro.ui.users

import android.view.View

import com.norviro.norviro.data.model.auth.UserAuthInfo

import mq.j_2

import nq.b_2

class UserProfilesObserver(val activity: UserProfiles) : j_2 {

    /**
     * The adapter gets its data and dependencies on every result, before notifyDataSetChanged
     * redraws it.
     */
    override fun a(o: Any) {
        val info = o as UserAuthInfo
        val adapter = activity.profilesAdapter
        adapter.profiles = info.profiles
        adapter.activity = activity
        adapter.picasso = activity.picasso
        adapter.repository = activity.repository
        adapter.editor = activity.editor
        adapter.notifyDataSetChanged()
        // The loader is hidden even for an empty list. In that case profilesLayout keeps its
        // visibility and the loaded flags are not set.
        activity.binding.loader.visibility = View.GONE
        if (info.profiles.isNotEmpty()) {
            activity.binding.profilesLayout.visibility = View.VISIBLE
            activity.viewModel.hasProfiles.r(true)
            activity.viewModel.isLoaded.r(true)
        }
    }

    override fun b(disposable: b_2) {
    }

    override fun onError(e: Throwable) {
    }

    override fun onComplete() {
    }
}
