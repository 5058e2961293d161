package app.paging

import app.media.paging2.StreamingGenreListDataSourceFactory
import b6.f_2
import b6.n0_2
import b6.r_2
import com.norviro.norviro.ui.viewmodels.StreamingGenresViewModel
import kotlinx.coroutines.CoroutineDispatcher
import q.a_2
import q.c_2
import su.z0_2

/**
 * Each call builds a new StreamingGenreListDataSourceFactory from the string given, so every
 * returned pager is tied to that one value.
 */
class StreamingGenreListPager( private val viewModel: StreamingGenresViewModel) : (String?) -> Any {
    override fun invoke(s: String?): Any {
        val dataSourceFactory = StreamingGenreListDataSourceFactory(s, viewModel.repository.apiService)
        val config = viewModel.pagingConfig
        val ioExecutor = c_2.g
        // fetchDispatcher comes from the IO executor and is reused by both wrappers and r_2, so
        // loading stays off the main executor that notifyDispatcher wraps.
        val fetchDispatcher: CoroutineDispatcher = b0.e_2.f(ioExecutor, "getIOThreadExecutor()", ioExecutor, "fetchDispatcher")
        val sourceFactory = f_2(fetchDispatcher, dataSourceFactory)
        val pagingSourceFactory = n0_2(fetchDispatcher, sourceFactory)
        val mainExecutor: a_2 = c_2.f
        val notifyDispatcher: CoroutineDispatcher = z0_2.b(mainExecutor)
        return r_2(config, pagingSourceFactory, notifyDispatcher, fetchDispatcher)
    }
}
