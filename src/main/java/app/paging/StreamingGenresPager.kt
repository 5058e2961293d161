/*
 * Maps a nullable category to a paged LiveData of Media. It uses the same view model type as
 * StreamingGenreListPager but a different data source factory.
 */
package app.paging

import com.norviro.norviro.ui.viewmodels.StreamingGenresViewModel
import streaming.StreamingGenresDataSourceFactory
import androidx.arch.core.executor.ArchTaskExecutor
import androidx.paging.LivePagedListBuilder
import androidx.lifecycle.LiveData
import androidx.paging.PagedList
import com.norviro.norviro.data.local.entity.Media

class StreamingGenresPager(private val viewModel: StreamingGenresViewModel) : (String?) -> LiveData<PagedList<Media>> {
    override fun invoke(category: String?): LiveData<PagedList<Media>> {
        val dataSourceFactory = StreamingGenresDataSourceFactory(category, viewModel.repository.apiService)
        val config = viewModel.pagingConfig
        val ioExecutor = ArchTaskExecutor.getIOThreadExecutor()
        // The IO executor runs the data source's loads, while the returned LiveData delivers each
        // new PagedList to observers on the main thread.
        return LivePagedListBuilder(dataSourceFactory, config).setFetchExecutor(ioExecutor).build()
    }
}
