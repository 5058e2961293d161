/*
 * Pages the Media of one genre within a nullable collection. The genre is fixed at construction
 * and the collection is chosen on each call, with loading on the IO executor using the view
 * model's paging config.
 */
package app.paging

import app.media.paging2.GenreItemsDataSourceFactory
import com.norviro.norviro.ui.viewmodels.GenresViewModel
import androidx.arch.core.executor.ArchTaskExecutor
import androidx.paging.LivePagedListBuilder
import androidx.lifecycle.LiveData
import androidx.paging.PagedList
import com.norviro.norviro.data.local.entity.Media

class GenreItemsPager(private val viewModel: GenresViewModel, private val genre: String) : (String?) -> LiveData<PagedList<Media>> {

   override fun invoke(collection: String?): LiveData<PagedList<Media>> {
        // Both keys go into a new factory on each call, so switching collection means invoking
        // again and getting a separate LiveData.
        val dataSourceFactory = GenreItemsDataSourceFactory(collection, genre, viewModel.repository.apiService)
        val config = viewModel.pagingConfig
        val ioExecutor = ArchTaskExecutor.getIOThreadExecutor()
        return LivePagedListBuilder(dataSourceFactory, config).setFetchExecutor(ioExecutor).build()
    }
}
