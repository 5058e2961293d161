package app.paging

import b6.f_2
import b6.n0_2
import b6.r_2
import com.norviro.norviro.ui.viewmodels.GenresViewModel
import genres.GenresDataSourceFactory
import kotlinx.coroutines.CoroutineDispatcher
import q.a_2
import q.c_2
import su.z0_2

/**
 * A new data source factory is built for each collection string passed in, so every returned pager
 * only pages that collection.
 */
class GenresListPager(private val viewModel: GenresViewModel) : (String?) -> Any {
    override fun invoke(collection: String?): Any {
        val dataSourceFactory = GenresDataSourceFactory(collection, viewModel.repository.apiService)
        val config = viewModel.pagingConfig
        val ioExecutor = c_2.g
        // fetchDispatcher wraps the IO executor and is shared by both wrappers and r_2;
        // notifyDispatcher below uses the main executor instead.
        val fetchDispatcher: CoroutineDispatcher = b0.e_2.f(ioExecutor, "getIOThreadExecutor()", ioExecutor, "fetchDispatcher")
        val sourceFactory = f_2(fetchDispatcher, dataSourceFactory)
        val pagingSourceFactory = n0_2(fetchDispatcher, sourceFactory)
        val mainExecutor: a_2 = c_2.f
        val notifyDispatcher: CoroutineDispatcher = z0_2.b(mainExecutor)
        return r_2(config, pagingSourceFactory, notifyDispatcher, fetchDispatcher)
    }
}
