package app.playback.sources

import app.media.viewmodel.MediaLibrary

import com.norviro.norviro.ui.player.activities.EasyPlexMainPlayer

import config.PagingConfigs

import dispatchers.ExecutorDispatchers

import executors.TaskExecutors

import kotlinx.coroutines.CoroutineDispatcher

import librarysources.LibrarySourceFactory

import paging.LivePagedData
import paging.PagingSourceFactoryAdapter
import paging.SuspendingSourceFactory

import playersources.PlayerSourceFactory

import util.ExecutorChecks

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
                val ioExecutor = TaskExecutors.ioExecutor
                // Data is fetched on the IO executor and delivered on the main executor.
                val fetchDispatcher: CoroutineDispatcher =
                    ExecutorChecks.toDispatcher(ioExecutor, "getIOThreadExecutor()", ioExecutor, "fetchDispatcher")
                // The adapter and the suspending factory share fetchDispatcher, so source creation
                // and loading both stay off the main thread.
                val pagingSourceFactory = PagingSourceFactoryAdapter(fetchDispatcher, dataSourceFactory)
                val suspendingFactory = SuspendingSourceFactory(fetchDispatcher, pagingSourceFactory)
                val mainExecutor = TaskExecutors.mainExecutor
                val notifyDispatcher: CoroutineDispatcher = ExecutorDispatchers.from(mainExecutor)
                return LivePagedData(config, suspendingFactory, notifyDispatcher, fetchDispatcher)
            }
            else -> {
                // Every kind other than 0 takes this branch, so an unexpected kind still casts
                // owner to MediaLibrary.
                val session = (owner as MediaLibrary).session
                val dataSourceFactory = LibrarySourceFactory(docId, session)
                // Uses the shared default config rather than a per-owner one.
                val config = PagingConfigs.DEFAULT
                val ioExecutor = TaskExecutors.ioExecutor
                val fetchDispatcher: CoroutineDispatcher =
                    ExecutorChecks.toDispatcher(ioExecutor, "getIOThreadExecutor()", ioExecutor, "fetchDispatcher")
                val pagingSourceFactory = PagingSourceFactoryAdapter(fetchDispatcher, dataSourceFactory)
                val suspendingFactory = SuspendingSourceFactory(fetchDispatcher, pagingSourceFactory)
                val mainExecutor = TaskExecutors.mainExecutor
                val notifyDispatcher: CoroutineDispatcher = ExecutorDispatchers.from(mainExecutor)
                return LivePagedData(config, suspendingFactory, notifyDispatcher, fetchDispatcher)
            }
        }
    }

}
