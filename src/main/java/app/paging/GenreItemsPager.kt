package app.paging

import app.media.paging2.GenreItemsDataSourceFactory
import b6.f_2
import b6.n0_2
import b6.r_2
import com.norviro.norviro.ui.viewmodels.GenresViewModel
import kotlinx.coroutines.CoroutineDispatcher
import q.a_2
import q.c_2
import su.z0_2

/**
 * The genre is fixed at construction while the collection varies per call, so one instance pages
 * every collection for a single genre.
 */
class GenreItemsPager(private val viewModel: GenresViewModel, private val genre: String) : (String?) -> Any {

   override fun invoke(collection: String?): Any {
        val dataSourceFactory = GenreItemsDataSourceFactory(collection, genre, viewModel.repository.apiService)
        val config = viewModel.pagingConfig
        val ioExecutor = c_2.g
        // Loads run on the IO executor through fetchDispatcher; results are delivered through
        // notifyDispatcher, built from the main executor, so the two must stay distinct.
        val fetchDispatcher: CoroutineDispatcher = b0.e_2.f(ioExecutor, "getIOThreadExecutor()", ioExecutor, "fetchDispatcher")
        val sourceFactory = f_2(fetchDispatcher, dataSourceFactory)
        val pagingSourceFactory = n0_2(fetchDispatcher, sourceFactory)
        val mainExecutor: a_2 = c_2.f
        val notifyDispatcher: CoroutineDispatcher = z0_2.b(mainExecutor)
        return r_2(config, pagingSourceFactory, notifyDispatcher, fetchDispatcher)
    }
}
