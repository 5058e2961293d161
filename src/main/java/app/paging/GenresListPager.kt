/*
 * Maps a nullable collection to a paged LiveData of Media, loaded through the genres view model's
 * API service and sized by its paging config.
 */
package app.paging

import com.norviro.norviro.ui.viewmodels.GenresViewModel
import genres.GenresDataSourceFactory
import androidx.arch.core.executor.ArchTaskExecutor
import androidx.paging.LivePagedListBuilder
import androidx.lifecycle.LiveData
import androidx.paging.PagedList
import com.norviro.norviro.data.local.entity.Media

class GenresListPager(private val viewModel: GenresViewModel) : (String?) -> LiveData<PagedList<Media>> {
    override fun invoke(collection: String?): LiveData<PagedList<Media>> {
        val dataSourceFactory = GenresDataSourceFactory(collection, viewModel.repository.apiService)
        val config = viewModel.pagingConfig
        val ioExecutor = ArchTaskExecutor.getIOThreadExecutor()
        // Building is lazy in Paging 2: the first page is fetched on the IO executor once the
        // LiveData becomes active, not during this call.
        return LivePagedListBuilder(dataSourceFactory, config).setFetchExecutor(ioExecutor).build()
    }
}
