package app.paging

import b6.f_2
import b6.n0_2
import b6.r_2
import casters.MovieDetailDataSourceFactory
import com.norviro.norviro.ui.viewmodels.MovieDetailViewModel
import kotlinx.coroutines.CoroutineDispatcher
import q.a_2
import q.c_2
import su.z0_2

/**
 * mediaId is read from the view model on every call, so a pager built after it changes pages the
 * new media item rather than the old one.
 */
class MovieDetailPager(private val viewModel: MovieDetailViewModel) : (String?) -> Any {
    override fun invoke(category: String?): Any {
        val mediaId = viewModel.mediaId
        val dataSourceFactory = MovieDetailDataSourceFactory(category, viewModel.repository.apiService, mediaId)
        val config = viewModel.pagingConfig
        val ioExecutor = c_2.g
        // The same IO-backed fetchDispatcher feeds both wrappers and r_2; only notifyDispatcher
        // comes from the main executor.
        val fetchDispatcher: CoroutineDispatcher = b0.e_2.f(ioExecutor, "getIOThreadExecutor()", ioExecutor, "fetchDispatcher")
        val sourceFactory = f_2(fetchDispatcher, dataSourceFactory)
        val pagingSourceFactory = n0_2(fetchDispatcher, sourceFactory)
        val mainExecutor: a_2 = c_2.f
        val notifyDispatcher: CoroutineDispatcher = z0_2.b(mainExecutor)
        return r_2(config, pagingSourceFactory, notifyDispatcher, fetchDispatcher)
    }
}
