/*
 * Builds a paged LiveData list for a keyword search. Kind 0 expects the player and uses
 * TypedSourceFactory fixed to the "movie" type with the player's mediaPagingConfig. Any other kind
 * expects HomeFragment and takes its source factory from homeRepository.createFilter. An owner
 * that does not fit kind throws ClassCastException.
 */
package app.playback.sources

import app.home.HomeFragment
import app.media.paging2.TypedSourceFactory

import com.norviro.norviro.ui.player.activities.EasyPlexMainPlayer
import androidx.arch.core.executor.ArchTaskExecutor
import androidx.paging.LivePagedListBuilder

class MovieSourceFactory(val owner: Any, val kind: Int) :
    Function1<String, Any> {

    override fun invoke(keyword: String): Any {
        when (kind) {
            0 -> {
                val player = owner as EasyPlexMainPlayer
                val apiService = player.mediaRepository.apiService
                // The "movie" literal limits this branch to one media type, and the keyword is
                // passed through unchanged.
                val dataSourceFactory = TypedSourceFactory(keyword, "movie", apiService)
                val config = player.mediaPagingConfig
                val ioExecutor = ArchTaskExecutor.getIOThreadExecutor()
                // Data is fetched on the IO executor and delivered on the main executor.
                return LivePagedListBuilder(dataSourceFactory, config).setFetchExecutor(ioExecutor).build()
            }
            else -> {
                val dataSourceFactory =
                    (owner as HomeFragment).homeRepository.createFilter(keyword, true, false)
                // Home pages share the static HomeFragment.adConfig.
                val config = HomeFragment.adConfig
                // As in the player branch, page loads run on the shared IO thread executor.
                val ioExecutor = ArchTaskExecutor.getIOThreadExecutor()
                return LivePagedListBuilder(dataSourceFactory, config).setFetchExecutor(ioExecutor).build()
            }
        }
    }
}
