package app.paging

import b6.f_2
import b6.n0_2
import b6.r_2
import casters.CastersDataSourceFactory
import com.norviro.norviro.ui.viewmodels.CastersViewModel
import kotlinx.coroutines.CoroutineDispatcher
import q.a_2
import q.c_2
import su.z0_2

/**
 * Each call builds a new pager for the given string, so every query gets its own data source
 * factory and its own pages.
 */
class CastersListPager(private val viewModel: CastersViewModel) : (String?) -> Any {
    override fun invoke(s: String?): Any {
        val dataSourceFactory = CastersDataSourceFactory(s, viewModel.repository.apiService)
        val config = viewModel.pagingConfig
        val ioExecutor = c_2.g
        // The IO executor backs fetchDispatcher, which is reused by both factory wrappers and r_2
        // so that all loading happens off the main executor.
        val fetchDispatcher: CoroutineDispatcher = b0.e_2.f(ioExecutor, "getIOThreadExecutor()", ioExecutor, "fetchDispatcher")
        val sourceFactory = f_2(fetchDispatcher, dataSourceFactory)
        val pagingSourceFactory = n0_2(fetchDispatcher, sourceFactory)
        val mainExecutor: a_2 = c_2.f
        val notifyDispatcher: CoroutineDispatcher = z0_2.b(mainExecutor)
        return r_2(config, pagingSourceFactory, notifyDispatcher, fetchDispatcher)
    }
}
