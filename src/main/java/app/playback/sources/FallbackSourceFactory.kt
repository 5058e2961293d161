/*
 * Builds a LiveData-backed paged list for a document id, with kind choosing both the owner and the
 * source. Kind 0 expects the player and pages QuerySourceFactory results with the player's
 * mediaPagingConfig. Every other kind expects HomeFragment and pages LibrarySourceFactory over its
 * home repository API with the shared static adConfig. A kind that does not match the owner's type
 * throws ClassCastException.
 */
package app.playback.sources

import app.home.HomeFragment
import app.media.paging2.QuerySourceFactory

import com.norviro.norviro.ui.player.activities.EasyPlexMainPlayer

import librarysources.LibrarySourceFactory
import androidx.arch.core.executor.ArchTaskExecutor
import androidx.paging.LivePagedListBuilder

class FallbackSourceFactory(val owner: Any, val kind: Int) :
    Function1<String, Any> {

    override fun invoke(docId: String): Any {
        when (kind) {
            0 -> {
                val player = owner as EasyPlexMainPlayer
                val apiService = player.mediaRepository.apiService
                val dataSourceFactory = QuerySourceFactory(docId, apiService)
                val config = player.mediaPagingConfig
                // Both branches pin fetching to the same shared IO thread executor, so page loads
                // stay off the main thread.
                val ioExecutor = ArchTaskExecutor.getIOThreadExecutor()
                // Data is fetched on the IO executor and delivered on the main executor.
                return LivePagedListBuilder(dataSourceFactory, config).setFetchExecutor(ioExecutor).build()
            }
            else -> {
                val apiService = (owner as HomeFragment).homeRepository.apiService
                val dataSourceFactory = LibrarySourceFactory(docId, apiService)
                val config = HomeFragment.adConfig
                val ioExecutor = ArchTaskExecutor.getIOThreadExecutor()
                return LivePagedListBuilder(dataSourceFactory, config).setFetchExecutor(ioExecutor).build()
            }
        }
    }
}
