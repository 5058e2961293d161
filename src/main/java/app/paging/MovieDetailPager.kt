/*
 * Builds a paged list for one media item by combining a nullable category with the media id read
 * from the view model.
 */
package app.paging

import casters.MovieDetailDataSourceFactory
import com.norviro.norviro.ui.viewmodels.MovieDetailViewModel
import androidx.arch.core.executor.ArchTaskExecutor
import androidx.paging.LivePagedListBuilder

class MovieDetailPager(private val viewModel: MovieDetailViewModel) : (String?) -> Any {
    override fun invoke(category: String?): Any {
        // The id is read on every invoke, so a later change to mediaId affects only lists built
        // afterwards; callers must cast the Any result.
        val mediaId = viewModel.mediaId
        val dataSourceFactory = MovieDetailDataSourceFactory(category, viewModel.repository.apiService, mediaId)
        val config = viewModel.pagingConfig
        val ioExecutor = ArchTaskExecutor.getIOThreadExecutor()
        return LivePagedListBuilder(dataSourceFactory, config).setFetchExecutor(ioExecutor).build()
    }
}
