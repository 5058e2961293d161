package app.playback.sources

import app.media.viewmodel.MediaLibrary

import com.norviro.norviro.ui.player.activities.EasyPlexMainPlayer

import config.PagingConfigs

import librarysources.LibrarySourceFactory

import playersources.PlayerSourceFactory
import androidx.arch.core.executor.ArchTaskExecutor
import androidx.paging.LivePagedListBuilder

/**
 * Builds a paged live data for a document id; kind 0 expects an EasyPlexMainPlayer owner, any
 * other kind a MediaLibrary owner.
 */
class ContentSourceFactory(
    val owner: Any,
    val kind: Int,
) :
    Function1<String, Any> {
    override fun invoke(docId: String): Any {
        when (kind) {
            0 -> {
                val player = owner as EasyPlexMainPlayer
                val apiService = player.mediaRepository.apiService
                val dataSourceFactory = PlayerSourceFactory(docId, apiService)
                val config = player.relatedPagingConfig
                // The same IO executor is passed as both the checked value and the result source,
                // with labels used by the check.
                val ioExecutor = ArchTaskExecutor.getIOThreadExecutor()
                // Data is fetched on the IO executor and delivered on the main executor.
                // The adapter and the suspending factory share fetchDispatcher, so source creation
                // and loading both stay off the main thread.
                return LivePagedListBuilder(dataSourceFactory, config).setFetchExecutor(ioExecutor).build()
            }
            else -> {
                // Every kind other than 0 takes this branch, so an unexpected kind still casts
                // owner to MediaLibrary.
                val session = (owner as MediaLibrary).session
                val dataSourceFactory = LibrarySourceFactory(docId, session)
                // Uses the shared default config rather than a per-owner one.
                val config = PagingConfigs.DEFAULT
                val ioExecutor = ArchTaskExecutor.getIOThreadExecutor()
                return LivePagedListBuilder(dataSourceFactory, config).setFetchExecutor(ioExecutor).build()
            }
        }
    }

}
