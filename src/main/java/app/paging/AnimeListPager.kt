package app.paging

import anime.AnimeDataSourceFactory
import b6.f_2
import b6.n0_2
import b6.r_2
import com.norviro.norviro.ui.viewmodels.AnimeViewModel
import kotlinx.coroutines.CoroutineDispatcher
import q.a_2
import q.c_2
import su.z0_2

/**
 * Each call builds a fresh data source factory for the given category and returns a new pager
 * object, so results for different categories never share pages.
 */
class AnimeListPager(private val viewModel: AnimeViewModel) : (String?) -> Any {
    override fun invoke(category: String?): Any {
        val dataSourceFactory = AnimeDataSourceFactory(category, viewModel.repository.animeApiService)
        val config = viewModel.pagingConfig
        val ioExecutor = c_2.g
        // Fetching runs on the IO executor; the same dispatcher is passed to both wrappers and to
        // r_2, so loads and source creation share one thread pool.
        val fetchDispatcher: CoroutineDispatcher = b0.e_2.f(ioExecutor, "getIOThreadExecutor()", ioExecutor, "fetchDispatcher")
        val sourceFactory = f_2(fetchDispatcher, dataSourceFactory)
        val pagingSourceFactory = n0_2(fetchDispatcher, sourceFactory)
        val mainExecutor: a_2 = c_2.f
        val notifyDispatcher: CoroutineDispatcher = z0_2.b(mainExecutor)
        return r_2(config, pagingSourceFactory, notifyDispatcher, fetchDispatcher)
    }
}
