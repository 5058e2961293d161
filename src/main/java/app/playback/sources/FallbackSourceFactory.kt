package app.playback.sources

import app.home.HomeFragment
import app.media.paging2.QuerySourceFactory

import com.norviro.norviro.ui.player.activities.EasyPlexMainPlayer

import dispatchers.ExecutorDispatchers

import executors.TaskExecutors

import kotlinx.coroutines.CoroutineDispatcher

import librarysources.LibrarySourceFactory

import paging.LivePagedData
import paging.PagingSourceFactoryAdapter
import paging.SuspendingSourceFactory

import util.ExecutorChecks

/**
 * Builds a paged live data for a document id; kind 0 queries through the player, any other kind
 * through the home repository's API service.
 */
class FallbackSourceFactory(val owner: Any, val kind: Int) :
    Function1<String, Any> {

    override fun invoke(docId: String): Any {
        when (kind) {
            0 -> {
                val player = owner as EasyPlexMainPlayer
                val apiService = player.mediaRepository.apiService
                // Uses the player's mediaPagingConfig, the same config the movie search uses.
                val dataSourceFactory = QuerySourceFactory(docId, apiService)
                val config = player.mediaPagingConfig
                val ioExecutor = TaskExecutors.ioExecutor
                // Data is fetched on the IO executor and delivered on the main executor.
                val fetchDispatcher: CoroutineDispatcher =
                    ExecutorChecks.toDispatcher(ioExecutor, "getIOThreadExecutor()", ioExecutor, "fetchDispatcher")
                val pagingSourceFactory = PagingSourceFactoryAdapter(fetchDispatcher, dataSourceFactory)
                val suspendingFactory = SuspendingSourceFactory(fetchDispatcher, pagingSourceFactory)
                val mainExecutor = TaskExecutors.mainExecutor
                val notifyDispatcher: CoroutineDispatcher = ExecutorDispatchers.from(mainExecutor)
                return LivePagedData(config, suspendingFactory, notifyDispatcher, fetchDispatcher)
            }
            else -> {
                val apiService = (owner as HomeFragment).homeRepository.apiService
                // The library source is built from the home repository's API service here, not
                // from a session as in ContentSourceFactory.
                val dataSourceFactory = LibrarySourceFactory(docId, apiService)
                val config = HomeFragment.PAGING_CONFIG
                val ioExecutor = TaskExecutors.ioExecutor
                val fetchDispatcher: CoroutineDispatcher =
                    ExecutorChecks.toDispatcher(ioExecutor, "getIOThreadExecutor()", ioExecutor, "fetchDispatcher")
                val pagingSourceFactory = PagingSourceFactoryAdapter(fetchDispatcher, dataSourceFactory)
                val suspendingFactory = SuspendingSourceFactory(fetchDispatcher, pagingSourceFactory)
                val mainExecutor = TaskExecutors.mainExecutor
                val notifyDispatcher: CoroutineDispatcher = ExecutorDispatchers.from(mainExecutor)
                // Fetch and notify dispatchers are passed separately so pages load on IO and post
                // on the main thread.
                return LivePagedData(config, suspendingFactory, notifyDispatcher, fetchDispatcher)
            }
        }
    }
}
