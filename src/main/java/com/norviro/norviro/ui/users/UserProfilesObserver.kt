/*
 * Applies a loaded profile list to a UserProfiles screen. It puts the profiles, the activity, and
 * the activity's picasso, repository and editor into the adapter, then redraws the whole grid.
 * Success and failure both hide the loader. The profiles layout and the visibility flags are only
 * switched on, and only when at least one profile came back, so an empty result leaves them as
 * they were.
 */
package com.norviro.norviro.ui.users

import android.view.View
import android.widget.Toast

import com.norviro.norviro.data.model.auth.UserAuthInfo

import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.Disposable
class UserProfilesObserver(val activity: UserProfiles) : Observer<Any> {

    override fun onNext(o: Any) {
        // Each emission must be a UserAuthInfo; any other type makes this cast throw.
        val info = o as UserAuthInfo
        val adapter = activity.profilesAdapter
        adapter.profiles = info.profiles
        adapter.activity = activity
        adapter.picasso = activity.picasso
        adapter.repository = activity.repository
        adapter.editor = activity.editor
        adapter.notifyDataSetChanged()
        activity.binding.loader.visibility = View.GONE
        if (info.profiles.isNotEmpty()) {
            activity.binding.profilesLayout.visibility = View.VISIBLE
            activity.viewModel.profilesVisible.set(true)
            activity.viewModel.bodyVisible.set(true)
        }
    }

    override fun onSubscribe(disposable: Disposable) {
    }

    override fun onError(e: Throwable) {
        activity.binding.loader.visibility = View.GONE
        // When the error has no localized message, its toString() is shown instead.
        Toast.makeText(activity, e.localizedMessage ?: e.toString(), Toast.LENGTH_LONG).show()
    }

    override fun onComplete() {
    }
}
