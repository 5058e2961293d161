package app.paging

import com.norviro.norviro.ui.viewmodels.GenresViewModel
import genres.GenresDataSourceFactory
import androidx.arch.core.executor.ArchTaskExecutor
import androidx.paging.LivePagedListBuilder

/**
 * A new data source factory is built for each collection string passed in, so every returned pager
 * only pages that collection.
 */
class GenresListPager(private val viewModel: GenresViewModel) : (String?) -> Any {
    override fun invoke(collection: String?): Any {
        val dataSourceFactory = GenresDataSourceFactory(collection, viewModel.repository.apiService)
        val config = viewModel.pagingConfig
        val ioExecutor = ArchTaskExecutor.getIOThreadExecutor()
        // fetchDispatcher wraps the IO executor and is shared by both wrappers and r_2;
        // notifyDispatcher below uses the main executor instead.
        return LivePagedListBuilder(dataSourceFactory, config).setFetchExecutor(ioExecutor).build()
    }
}
