package playerbase

import app.ui.clicks.CastAdapter
import com.norviro.norviro.data.local.entity.Media
import com.norviro.norviro.ui.player.activities.EasyPlexMainPlayer
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.Disposable

/**
 * The details of the playing item, shown in the player's details layout: its cast goes to the
 * cast list. The subscription is kept with the player's disposables.
 */
class SerieDetailObserver(private val player: EasyPlexMainPlayer) : Observer<Media> {
    override fun onSubscribe(disposable: Disposable) {
        player.disposables.add(disposable)
    }

    override fun onNext(media: Media) {
        val adapter = player.binding.castList.adapter
        if (adapter is CastAdapter && media.getCast() != null) {
            adapter.setCasts(media.getCast())
        }
    }

    override fun onError(throwable: Throwable) {}

    override fun onComplete() {}
}
