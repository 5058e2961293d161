package app.ui2

import app.media.viewmodel.MediaLibrary
import b6.n0_2
import kotlinx.coroutines.asCoroutineDispatcher
import su.z0_2

class LocalPagedListFactory(val factory: MediaLibrary): Function1<String, Any> {
    override fun invoke(p1: String): Any {
        // The query string is passed straight through as the filter, with both flags false.
        val dataSourceFactory = factory.createFilter(p1,false,false)
        val fetchExecutor = q.c_2.g
        // One dispatcher serves both the paged source and the list, so loads share the same
        // executor.
        val fetchDispatcher = fetchExecutor.asCoroutineDispatcher()

        val pagedSource = b6.f_2(fetchDispatcher,dataSourceFactory)
        return b6.r_2(
            AppUtils.pagingConfig, n0_2(
            fetchDispatcher,
            pagedSource
        ), z0_2.b(q.c_2.f), fetchDispatcher)
    }
}
