/*
 * Produces a paged LiveData of Media for a nullable streaming genre key, built from the streaming
 * genres view model's API service and paging config on the IO executor.
 */
package app.paging

import app.media.paging2.StreamingGenreListDataSourceFactory
import com.norviro.norviro.ui.viewmodels.StreamingGenresViewModel
import androidx.arch.core.executor.ArchTaskExecutor
import androidx.paging.LivePagedListBuilder
import androidx.lifecycle.LiveData
import androidx.paging.PagedList
import com.norviro.norviro.data.local.entity.Media

class StreamingGenreListPager( private val viewModel: StreamingGenresViewModel) : (String?) -> LiveData<PagedList<Media>> {
    override fun invoke(s: String?): LiveData<PagedList<Media>> {
        // Each call creates a new factory and LiveData, so invoking again builds a second,
        // independent list that repeats the loading from the start.
        val dataSourceFactory = StreamingGenreListDataSourceFactory(s, viewModel.repository.apiService)
        val config = viewModel.pagingConfig
        val ioExecutor = ArchTaskExecutor.getIOThreadExecutor()
        return LivePagedListBuilder(dataSourceFactory, config).setFetchExecutor(ioExecutor).build()
    }
}
