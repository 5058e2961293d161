package com.facebook.gamingservices

import com.norviro.norviro.ui.player.activities.EasyPlexMainPlayer
import com.norviro.norviro.ui.users.UserProfiles
import com.norviro.norviro.ui.users.UserProfilesObserver
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.functions.Action
import io.reactivex.rxjava3.schedulers.Schedulers

/**
 * Action, after what c is. The profiles screen's item action: once a profile was acted on, the
 * account's profiles are fetched again and the grid shows them, as after an avatar upload. The
 * player's (run on a background scheduler): the movie's resume position built by the player's
 * saveResumePosition is written to the local resume table.
 */
class b_2(@JvmField val c: Any) : Action {
    override fun run() {
        val owner = c
        if (owner is UserProfiles) {
            owner.repository.repository.getProfiles()
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(UserProfilesObserver(owner))
            return
        }
        val player = owner as EasyPlexMainPlayer
        player.libraryRef!!.resumeDao.saveResume(player.resume!!)
    }
}
