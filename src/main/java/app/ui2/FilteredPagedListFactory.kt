/*
 * Maps a filter string to a LiveData paged list. Its pages come from a MediaPagingSourceFactory
 * over the library's session, use AppUtils.pagingConfig, and load on the shared IO executor.
 */
package app.ui2

import app.media.paging2.MediaPagingSourceFactory
import app.media.viewmodel.MediaLibrary
import androidx.arch.core.executor.ArchTaskExecutor
import androidx.paging.LivePagedListBuilder

class FilteredPagedListFactory(val factory: MediaLibrary): Function1<String, Any> {
    override fun invoke(p1: String): Any {
        val dataSourceFactory = MediaPagingSourceFactory(p1,factory.session)
        val fetchExecutor = ArchTaskExecutor.getIOThreadExecutor()

        return LivePagedListBuilder(dataSourceFactory, AppUtils.pagingConfig).setFetchExecutor(fetchExecutor).build()
    }
}
