package app.ui2

import app.media.paging2.MediaPagingSourceFactory
import app.media.viewmodel.MediaLibrary
import b6.n0_2
import kotlinx.coroutines.asCoroutineDispatcher
import su.z0_2

class FilteredPagedListFactory(val factory: MediaLibrary): Function1<String, Any> {
    override fun invoke(p1: String): Any {
        // Unlike LocalPagedListFactory, the source is built from the query and the library
        // session; the paging setup below is identical.
        val dataSourceFactory = MediaPagingSourceFactory(p1,factory.session)
        val fetchExecutor = q.c_2.g
        val fetchDispatcher = fetchExecutor.asCoroutineDispatcher()

        val pagedSource = b6.f_2(fetchDispatcher,dataSourceFactory)
        return b6.r_2(
            AppUtils.pagingConfig, n0_2(
            fetchDispatcher,
            pagedSource
        ), z0_2.b(q.c_2.f), fetchDispatcher)
    }
}
