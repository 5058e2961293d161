/*
 * Turns a nullable category into an observable paged list of Episode items, using the view model's
 * anime API service and its paging config.
 */
package app.paging

import anime.AnimeDataSourceFactory
import com.norviro.norviro.ui.viewmodels.AnimeViewModel
import androidx.arch.core.executor.ArchTaskExecutor
import androidx.paging.LivePagedListBuilder
import androidx.lifecycle.LiveData
import androidx.paging.PagedList
import com.norviro.norviro.data.model.episode.Episode

class AnimeListPager(private val viewModel: AnimeViewModel) : (String?) -> LiveData<PagedList<Episode>> {
    override fun invoke(category: String?): LiveData<PagedList<Episode>> {
        // A fresh factory is made on every call, so each invocation yields its own independent
        // LiveData; the category, even when null, is passed on unchanged.
        val dataSourceFactory = AnimeDataSourceFactory(category, viewModel.repository.animeApiService)
        val config = viewModel.pagingConfig
        val ioExecutor = ArchTaskExecutor.getIOThreadExecutor()
        return LivePagedListBuilder(dataSourceFactory, config).setFetchExecutor(ioExecutor).build()
    }
}
