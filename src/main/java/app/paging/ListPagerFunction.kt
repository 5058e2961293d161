/*
 * Picks one of two paged Media sources by a numeric kind given at construction: a network data
 * source factory from the networks repository, or a listing factory over the listing host's API
 * service. Both branches share the same build steps and differ only in where the factory and
 * paging config come from.
 */
package app.paging

import com.norviro.norviro.ui.viewmodels.NetworksViewModel
import genres.GenresDialogHost as ListingViewModel
import listingsource.ListingDataSourceFactory
import androidx.arch.core.executor.ArchTaskExecutor
import androidx.paging.LivePagedListBuilder
import androidx.lifecycle.LiveData
import androidx.paging.PagedList
import com.norviro.norviro.data.local.entity.Media

// kind 0 pages the results of a NetworksViewModel, any other kind those of a ListingViewModel
class ListPagerFunction(
    private val source: Any,
    private val kind: Int,
) : (String?) -> LiveData<PagedList<Media>> {

    override fun invoke(category: String?): LiveData<PagedList<Media>> {
        when (kind) {
            0 -> {
                // The source is typed Any and cast only here, so a source that does not match the
                // kind fails with a ClassCastException on the first invoke, not at construction.
                val vm = source as NetworksViewModel
                val dataSourceFactory = vm.repository.createNetworkDataSourceFactory(category, false, false)
                val config = vm.pagingConfig
                val ioExecutor = ArchTaskExecutor.getIOThreadExecutor()
                return LivePagedListBuilder(dataSourceFactory, config).setFetchExecutor(ioExecutor).build()
            }
            else -> {
                val vm = source as ListingViewModel
                val dataSourceFactory = ListingDataSourceFactory(category, vm.repository.apiService)
                val config = vm.pagingConfig
                val ioExecutor = ArchTaskExecutor.getIOThreadExecutor()
                return LivePagedListBuilder(dataSourceFactory, config).setFetchExecutor(ioExecutor).build()
            }
        }
    }
}
