/*
 * Maps a filter string to a LiveData paged list built from the library's createFilter, with both
 * flags false. Pages use AppUtils.pagingConfig and load on the shared IO executor.
 */
package app.ui2

import app.media.viewmodel.MediaLibrary
import androidx.arch.core.executor.ArchTaskExecutor
import androidx.paging.LivePagedListBuilder

class LocalPagedListFactory(val factory: MediaLibrary): Function1<String, Any> {
    override fun invoke(p1: String): Any {
        val dataSourceFactory = factory.createFilter(p1,false,false)
        val fetchExecutor = ArchTaskExecutor.getIOThreadExecutor()

        return LivePagedListBuilder(dataSourceFactory, AppUtils.pagingConfig).setFetchExecutor(fetchExecutor).build()
    }
}
