package playerbase

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.playback.RelatedAdapter
import app.ui2.ObservableState
import com.norviro.norviro.data.local.entity.Media
import com.norviro.norviro.data.model.responses.CommentsResponse
import com.norviro.norviro.ui.player.activities.EasyPlexMainPlayer
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.Disposable

/**
 * The backend's suggestions for the player's related overlay: the recommended titles of one type
 * ("movie", "serie" or "anime") go to a related adapter on the given list. The subscription is
 * kept with the player's disposables.
 */
abstract class RelatedMediaObserver(
    protected val player: EasyPlexMainPlayer,
    private val type: String,
) : Observer<CommentsResponse> {

    /** The list the suggestions are shown in. */
    abstract fun list(): RecyclerView

    /** The adapter the suggestions go to. */
    abstract fun adapter(): RelatedAdapter

    override fun onSubscribe(disposable: Disposable) {
        player.disposables.add(disposable)
    }

    override fun onNext(response: CommentsResponse) {
        val items: List<Media> = (response.getRecommended() ?: emptyList()).filter { type == it.getType() }
        val adapter = adapter()
        adapter.items = items
        adapter.notifyDataSetChanged()
        val list = list()
        if (list.adapter !== adapter) {
            list.layoutManager = LinearLayoutManager(player)
            list.setHasFixedSize(true)
            list.adapter = adapter
        }
    }

    override fun onError(throwable: Throwable) {}

    override fun onComplete() {}
}

/** Suggested movies, shown in the related layout through the player's related adapter. */
class RelatedMoviesObserver(player: EasyPlexMainPlayer) : RelatedMediaObserver(player, "movie") {
    override fun list(): RecyclerView = player.binding.relatedList

    override fun adapter(): RelatedAdapter {
        if (player.relatedAdapter == null) {
            player.relatedAdapter = RelatedAdapter(ObservableState(), player.settingsManager)
        }
        return player.relatedAdapter!!
    }
}

/** Suggested series, shown in the episodes layout. */
class RelatedSeriesObserver(player: EasyPlexMainPlayer) : RelatedMediaObserver(player, "serie") {
    private val adapter = RelatedAdapter(ObservableState(), player.settingsManager)

    override fun list(): RecyclerView = player.binding.episodesList

    override fun adapter(): RelatedAdapter = adapter
}

/** Suggested anime, shown in the episodes layout. */
class RelatedAnimesObserver(player: EasyPlexMainPlayer) : RelatedMediaObserver(player, "anime") {
    private val adapter = RelatedAdapter(ObservableState(), player.settingsManager)

    override fun list(): RecyclerView = player.binding.episodesList

    override fun adapter(): RelatedAdapter = adapter
}
