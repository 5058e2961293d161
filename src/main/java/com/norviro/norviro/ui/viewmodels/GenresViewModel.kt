/*
 * Exposes the media lists that the browse, search and library screens observe, plus the genre list
 * and the sort labels. Each list is a LivePagedListBuilder result built once when the view model
 * is created, and all of them share one PagedList.Config, the same CommentApi and the same
 * AppComponent. Genres take a separate path: loadGenres runs an Rx stream from mediaLibrary and
 * pushes its result into genresLiveData. compositeDisposable keeps that subscription until
 * onCleared. getGenresList instead re-pages whenever queryLiveData changes.
 */
package com.norviro.norviro.ui.viewmodels

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.ViewModel
import androidx.paging.PagedList
import com.adjust.sdk.network.a_2
import com.norviro.norviro.data.model.genres.GenresByID
import ed.AiringMediaSourceFactory
import ed.LatestMediaSourceFactory
import ed.OnTheAirMediaSourceFactory
import ed.RecommendedMediaSourceFactory
import ed.SimilarMediaSourceFactory
import io.reactivex.rxjava3.schedulers.Schedulers
import app.network.CommentApi
import app.media.viewmodel.MediaLibrary
import app.paging.GenresListPager
import app.media.paging3.FavoriteMediaSourceFactory
import app.media.paging3.GenresMediaSourceFactory
import app.media.paging3.HistoryMediaSourceFactory
import app.media.paging3.SearchedMediaSourceFactory
import app.media.paging3.WatchlistMediaSourceFactory
import nd.NowPlayingMediaSourceFactory
import nd.PopularMediaSourceFactory
import nd.TopRatedMediaSourceFactory
import nd.TrendingMediaSourceFactory
import nd.UpcomingMediaSourceFactory
import io.reactivex.rxjava3.disposables.CompositeDisposable
import app.managers.AppComponent
import androidx.arch.core.executor.ArchTaskExecutor
import androidx.paging.LivePagedListBuilder
import androidx.lifecycle.LiveData
import app.media.paging3.MediaListSourceFactory
import com.norviro.norviro.data.local.entity.Media

/**
 * It is open, so javaClass.simpleName in the error log names the runtime subclass. commentApi and
 * appComponent reach only the source factories, while mediaLibrary is kept for the genre stream
 * and the repository getter.
 */
open class GenresViewModel(
    val mediaLibrary: MediaLibrary,
    commentApi: CommentApi,
    appComponent: AppComponent
): ViewModel() {
    /**
     * Holds every subscription made by loadGenres. clear() in onCleared disposes them but leaves
     * the container usable.
     */
    val compositeDisposable = CompositeDisposable()
    /**
     * Filled only through setValue in loadGenres, and LiveData accepts setValue only on the main
     * thread.
     */
    val genresLiveData = MutableLiveData<GenresByID>()
    /**
     * Each new value makes the switchMap in getGenresList run GenresListPager again.
     */
    val queryLiveData = MutableLiveData<String>()
    /**
     * All four settings are 12, so the first load asks for 12 items rather than the default hint
     * of three pages (36). Because the prefetch distance also equals the page size, the next page
     * is requested as soon as the user is within one page of the loaded end.
     */
    val pagedConfig =
        PagedList.Config.Builder().apply {
            setEnablePlaceholders(false)
            setPageSize(12)
            setPrefetchDistance(12)
            setInitialLoadSizeHint(12)
        }.build()

    /**
     * This one instance backs searchResultsListBuilder, searchListBuilder and
     * upcomingTvListBuilder, so those three lists read from the same factory.
     */
    private val searchedMediaSourceFactory = SearchedMediaSourceFactory(commentApi, appComponent)

    // Each paged list uses one IO dispatcher for both the source factory and fetching, and the main thread for notifications
    private val searchResultsListBuilder = ArchTaskExecutor.getIOThreadExecutor().let { fetchExecutor ->
        LivePagedListBuilder(searchedMediaSourceFactory, pagedConfig).setFetchExecutor(fetchExecutor).build()
    }
    /**
     * Every list below is built eagerly at construction. The LiveData that LivePagedListBuilder
     * returns starts its first load only once it is observed.
     */
    val trendingListBuilder = ArchTaskExecutor.getIOThreadExecutor().let { fetchExecutor ->
        LivePagedListBuilder(TrendingMediaSourceFactory(commentApi, appComponent), pagedConfig).setFetchExecutor(fetchExecutor).build()
    }
    val popularListBuilder = ArchTaskExecutor.getIOThreadExecutor().let { fetchExecutor ->
        LivePagedListBuilder(PopularMediaSourceFactory(commentApi, appComponent), pagedConfig).setFetchExecutor(fetchExecutor).build()
    }
    val topRatedListBuilder = ArchTaskExecutor.getIOThreadExecutor().let { fetchExecutor ->
        LivePagedListBuilder(TopRatedMediaSourceFactory(commentApi, appComponent), pagedConfig).setFetchExecutor(fetchExecutor).build()
    }
    val upcomingListBuilder = ArchTaskExecutor.getIOThreadExecutor().let { fetchExecutor ->
        LivePagedListBuilder(UpcomingMediaSourceFactory(commentApi, appComponent), pagedConfig).setFetchExecutor(fetchExecutor).build()
    }
    val nowPlayingListBuilder = ArchTaskExecutor.getIOThreadExecutor().let { fetchExecutor ->
        LivePagedListBuilder(NowPlayingMediaSourceFactory(commentApi, appComponent), pagedConfig).setFetchExecutor(fetchExecutor).build()
    }
    val airingListBuilder = ArchTaskExecutor.getIOThreadExecutor().let { fetchExecutor ->
        LivePagedListBuilder(AiringMediaSourceFactory(commentApi, appComponent), pagedConfig).setFetchExecutor(fetchExecutor).build()
    }
    val latestListBuilder = ArchTaskExecutor.getIOThreadExecutor().let { fetchExecutor ->
        LivePagedListBuilder(LatestMediaSourceFactory(commentApi, appComponent), pagedConfig).setFetchExecutor(fetchExecutor).build()
    }
    val onTheAirListBuilder = ArchTaskExecutor.getIOThreadExecutor().let { fetchExecutor ->
        LivePagedListBuilder(OnTheAirMediaSourceFactory(commentApi, appComponent), pagedConfig).setFetchExecutor(fetchExecutor).build()
    }
    val similarListBuilder = ArchTaskExecutor.getIOThreadExecutor().let { fetchExecutor ->
        LivePagedListBuilder(SimilarMediaSourceFactory(commentApi, appComponent), pagedConfig).setFetchExecutor(fetchExecutor).build()
    }
    val recommendedListBuilder = ArchTaskExecutor.getIOThreadExecutor().let { fetchExecutor ->
        LivePagedListBuilder(RecommendedMediaSourceFactory(commentApi, appComponent), pagedConfig).setFetchExecutor(fetchExecutor).build()
    }
    val searchListBuilder = ArchTaskExecutor.getIOThreadExecutor().let { fetchExecutor ->
        LivePagedListBuilder(searchedMediaSourceFactory, pagedConfig).setFetchExecutor(fetchExecutor).build()
    }
    private val upcomingTvListBuilder = ArchTaskExecutor.getIOThreadExecutor().let { fetchExecutor ->
        LivePagedListBuilder(searchedMediaSourceFactory, pagedConfig).setFetchExecutor(fetchExecutor).build()
    }
    /**
     * Reads from GenresMediaSourceFactory directly, apart from the pager that getGenresList uses.
     */
    val genreListBuilder = ArchTaskExecutor.getIOThreadExecutor().let { fetchExecutor ->
        LivePagedListBuilder(GenresMediaSourceFactory(commentApi, appComponent), pagedConfig).setFetchExecutor(fetchExecutor).build()
    }
    val historyListBuilder = ArchTaskExecutor.getIOThreadExecutor().let { fetchExecutor ->
        LivePagedListBuilder(HistoryMediaSourceFactory(commentApi, appComponent), pagedConfig).setFetchExecutor(fetchExecutor).build()
    }
    val favoriteListBuilder = ArchTaskExecutor.getIOThreadExecutor().let { fetchExecutor ->
        LivePagedListBuilder(FavoriteMediaSourceFactory(commentApi, appComponent), pagedConfig).setFetchExecutor(fetchExecutor).build()
    }
    val watchlistBuilder = ArchTaskExecutor.getIOThreadExecutor().let { fetchExecutor ->
        LivePagedListBuilder(WatchlistMediaSourceFactory(commentApi, appComponent), pagedConfig).setFetchExecutor(fetchExecutor).build()
    }

    init {
        MutableLiveData<Any>()
        MutableLiveData<Any>()
    }
    /**
     * Each call wraps queryLiveData in a new switchMap LiveData. A screen should therefore call it
     * once and keep observing the result. The pager receives this view model, which gives it
     * access to repository and pagingConfig.
     */
    fun getGenresList() = queryLiveData.switchMap(GenresListPager(this))
    /**
     * getGenres is subscribed on the IO scheduler. Errors are only logged, so on failure
     * genresLiveData keeps its previous value, or stays empty. Each call adds another subscription
     * that lives until onCleared.
     */
    fun loadGenres() {
        compositeDisposable.add(a_2.d(mediaLibrary.getGenres().subscribeOn(Schedulers.io())).subscribe(genresLiveData::setValue) { throwable -> Log.e(javaClass.simpleName, "Failed to load genres", throwable) })
    }

    /**
     * Final, so subclasses cannot skip clearing the disposables. super.onCleared runs first, then
     * the pending genre load is dropped.
     */
    public final override fun onCleared() {
        super.onCleared()
        compositeDisposable.clear()
    }

    /** The media repository, as the genre pagers read it. */
    val repository: MediaLibrary
        get() = mediaLibrary

    /** The page settings, as the genre pagers read them. */
    val pagingConfig: PagedList.Config
        get() = pagedConfig

    /** The genre whose titles are paged. */
    @JvmField val genreId = MutableLiveData<String>()

    /** The sort the browse screens picked, as its label. */
    val orderBy = MutableLiveData<String>()

    /**
     * Uses the value setter, so it must be called on the main thread. Observers of orderBy receive
     * the label as given, without any check.
     */
    fun setOrderBy(order: String) {
        orderBy.value = order
    }

    /** Loads the genres into genresLiveData. */
    fun fetchGenres() = loadGenres()

    /**
     * The movie and anime lists that the browse screens' sort spinners observe, one per sort:
     * latest, popularity, rating, year, views. Each pages its own named list with pagedConfig.
     */
    private fun sortedList(api: CommentApi, session: AppComponent, type: String): LiveData<PagedList<Media>> =
        LivePagedListBuilder(MediaListSourceFactory(api, session, type), pagedConfig)
            .setFetchExecutor(ArchTaskExecutor.getIOThreadExecutor()).build()
    /**
     * Each sorted list gets its own MediaListSourceFactory, keyed by the type string, so switching
     * the spinner swaps between independent LiveData objects rather than re-querying one. Movies
     * and animes each have five sorts.
     */
    @JvmField val moviesByLatest = sortedList(commentApi, appComponent, "movies_latest")
    @JvmField val moviesByPopularity = sortedList(commentApi, appComponent, "movies_popularity")
    @JvmField val moviesByRating = sortedList(commentApi, appComponent, "movies_rating")
    @JvmField val moviesByYear = sortedList(commentApi, appComponent, "movies_year")
    @JvmField val moviesByViews = sortedList(commentApi, appComponent, "movies_views")
    /**
     * The anime lists mirror the five movie sorts, differing only in the type prefix.
     */
    @JvmField val animesByLatest = sortedList(commentApi, appComponent, "animes_latest")
    @JvmField val animesByPopularity = sortedList(commentApi, appComponent, "animes_popularity")
    @JvmField val animesByRating = sortedList(commentApi, appComponent, "animes_rating")
    @JvmField val animesByYear = sortedList(commentApi, appComponent, "animes_year")
    @JvmField val animesByViews = sortedList(commentApi, appComponent, "animes_views")
    /** The series that the Serie tab's sorts list: newest first, by rating, by year, by views. */
    @JvmField val seriesByLatest = sortedList(commentApi, appComponent, "series_latest")
    /**
     * Series have four sorts and no popularity list.
     */
    @JvmField val seriesByRating = sortedList(commentApi, appComponent, "series_rating")
    @JvmField val seriesByYear = sortedList(commentApi, appComponent, "series_year")
    @JvmField val seriesByViews = sortedList(commentApi, appComponent, "series_views")
}
