package app.playback.sources

import app.home.HomeFragment
import app.media.paging2.TypedSourceFactory

import com.norviro.norviro.ui.player.activities.EasyPlexMainPlayer

import dispatchers.ExecutorDispatchers

import executors.TaskExecutors

import kotlinx.coroutines.CoroutineDispatcher

import paging.LivePagedData
import paging.PagingSourceFactoryAdapter
import paging.SuspendingSourceFactory

import util.ExecutorChecks

/**
 * Builds a paged live data for a keyword; kind 0 searches movies through the player's API service,
 * any other kind uses the home repository's category source.
 */
class MovieSourceFactory(val owner: Any, val kind: Int) :
    Function1<String, Any> {

    override fun invoke(keyword: String): Any {
        when (kind) {
            0 -> {
                val player = owner as EasyPlexMainPlayer
                val apiService = player.mediaRepository.apiService
                // The type string "movie" fixes this branch to movie results.
                val dataSourceFactory = TypedSourceFactory(keyword, "movie", apiService)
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
                val dataSourceFactory =
                    (owner as HomeFragment).homeRepository.categorySourceFactory(keyword, true, false)
                // Home pages share the static HomeFragment.PAGING_CONFIG.
                val config = HomeFragment.PAGING_CONFIG
                val ioExecutor = TaskExecutors.ioExecutor
                val fetchDispatcher: CoroutineDispatcher =
                    ExecutorChecks.toDispatcher(ioExecutor, "getIOThreadExecutor()", ioExecutor, "fetchDispatcher")
                val pagingSourceFactory = PagingSourceFactoryAdapter(fetchDispatcher, dataSourceFactory)
                val suspendingFactory = SuspendingSourceFactory(fetchDispatcher, pagingSourceFactory)
                val mainExecutor = TaskExecutors.mainExecutor
                val notifyDispatcher: CoroutineDispatcher = ExecutorDispatchers.from(mainExecutor)
                // Results are delivered on the main executor while loading stays on the IO
                // dispatcher.
                return LivePagedData(config, suspendingFactory, notifyDispatcher, fetchDispatcher)
            }
        }
    }
}
