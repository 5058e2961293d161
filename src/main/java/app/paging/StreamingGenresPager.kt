package app.paging

import b6.f_2
import b6.n0_2
import b6.r_2
import com.norviro.norviro.ui.viewmodels.StreamingGenresViewModel
import kotlinx.coroutines.CoroutineDispatcher
import q.a_2
import q.c_2
import streaming.StreamingGenresDataSourceFactory
import su.z0_2

/**
 * Each call creates a new StreamingGenresDataSourceFactory for the category, so pagers for
 * different categories never share a data source.
 */
class StreamingGenresPager(private val viewModel: StreamingGenresViewModel) : (String?) -> Any {
    override fun invoke(category: String?): Any {
        val dataSourceFactory = StreamingGenresDataSourceFactory(category, viewModel.repository.apiService)
        val config = viewModel.pagingConfig
        val ioExecutor = c_2.g
        // The IO executor backs fetchDispatcher, which is used for both wrappers and r_2;
        // notifyDispatcher is built separately from the main executor.
        val fetchDispatcher: CoroutineDispatcher = b0.e_2.f(ioExecutor, "getIOThreadExecutor()", ioExecutor, "fetchDispatcher")
        val sourceFactory = f_2(fetchDispatcher, dataSourceFactory)
        val pagingSourceFactory = n0_2(fetchDispatcher, sourceFactory)
        val mainExecutor: a_2 = c_2.f
        val notifyDispatcher: CoroutineDispatcher = z0_2.b(mainExecutor)
        return r_2(config, pagingSourceFactory, notifyDispatcher, fetchDispatcher)
    }
}
