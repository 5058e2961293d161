/*
 * Builds a paged LiveData of caster results for a nullable query string from the view model's API
 * service and paging config.
 */
package app.paging

import casters.CastersDataSourceFactory
import com.norviro.norviro.ui.viewmodels.CastersViewModel
import androidx.arch.core.executor.ArchTaskExecutor
import androidx.paging.LivePagedListBuilder

class CastersListPager(private val viewModel: CastersViewModel) : (String?) -> Any {
    /**
     * The result is typed Any, so callers must cast it to LiveData of PagedList before they can
     * observe it.
     */
    override fun invoke(s: String?): Any {
        val dataSourceFactory = CastersDataSourceFactory(s, viewModel.repository.apiService)
        val config = viewModel.pagingConfig
        val ioExecutor = ArchTaskExecutor.getIOThreadExecutor()
        return LivePagedListBuilder(dataSourceFactory, config).setFetchExecutor(ioExecutor).build()
    }
}
