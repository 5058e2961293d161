/*
 * Handles clicks for two kinds of view. Kind 0 requests favourites for the clicked media with the
 * stored API token on a new thread, and delivers the result on the main thread to a
 * MovieDetailsNavObserver for the holder. Any other kind makes the 3DS2 button unclickable and
 * passes ChallengeAction.Cancel to c on the activity's J() result.
 */
package app.ui.handlers

import android.view.View
import com.norviro.norviro.data.local.entity.Media
import com.stripe.android.stripe3ds2.transaction.ChallengeAction
import com.stripe.android.stripe3ds2.views.ChallengeActivity
import com.stripe.android.stripe3ds2.views.ThreeDS2Button
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
class ClickHandler(val kind: Int, val target: Any, val extra: Any) : View.OnClickListener {
    override fun onClick(v: View) {
        when (kind) {
            0 -> {
                val holder = target as FavoritesAdapter2.ItemViewHolder
                val adapter = holder.outer
                val mediaId = (extra as Media).id
                val token = adapter.navigator.getSettings().apiToken

                adapter.favoritesRepository.api.getFavourites(mediaId, token).subscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(MovieDetailsNavObserver(holder))
            }
            else -> {
                (target as ThreeDS2Button).isClickable = false
                with(extra as ChallengeActivity) {
                    with(J()) { c(ChallengeAction.Cancel) }
                }
            }
        }
    }
}
