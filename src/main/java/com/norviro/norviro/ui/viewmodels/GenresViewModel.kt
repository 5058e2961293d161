package com.norviro.norviro.ui.viewmodels

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import b6.FetchSourceFactory
import b6.PageList
import b6.PagedListBuilder
import b6.SuspendingSourceFactory
import com.adjust.sdk.network.a_2
import com.norviro.norviro.data.model.genres.GenresByID
import ed.AiringMediaSourceFactory
import ed.LatestMediaSourceFactory
import ed.OnTheAirMediaSourceFactory
import ed.RecommendedMediaSourceFactory
import ed.SimilarMediaSourceFactory
import er.SchedulerProvider
import app.network.CommentApi
import app.media.viewmodel.MediaLibrary
import app.paging.GenresListPager
import kotlinx.coroutines.asCoroutineDispatcher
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
import nq.CompositeDisposable
import q.ArchExecutors
import yf.AppComponent

/**
 * Holds one paged-list builder per media category, all built from the same pagedConfig, plus the
 * genre list and the query that drives genre paging.
 */
open class GenresViewModel(
    val mediaLibrary: MediaLibrary,
    commentApi: CommentApi,
    appComponent: AppComponent
): ViewModel() {
    val compositeDisposable = CompositeDisposable()
    /**
     * Filled only by loadGenres on success.
     */
    val genresLiveData = MutableLiveData<GenresByID>()
    /**
     * Drives getGenresList: nothing is paged until a value is set here.
     */
    val queryLiveData = MutableLiveData<String>()
    /**
     * Page size, prefetch distance and initial load hint are all 12, so a new list starts with one
     * page of 12 items. Placeholders are off, so the list size grows only as pages arrive.
     */
    val pagedConfig =
        PageList.Config.Builder().apply {
            enablePlaceholders = false
            setPageSize(12)
            prefetchDistance = 12
            initialLoadSizeHint = 12
        }.build()

    /**
     * One instance is shared by searchResultsListBuilder, searchListBuilder and
     * upcomingTvListBuilder, so any state it holds is shared by all three.
     */
    private val searchedMediaSourceFactory = SearchedMediaSourceFactory(commentApi, appComponent)

    // Each paged list uses one IO dispatcher for both the source factory and fetching, and the main thread for notifications
    private val searchResultsListBuilder = ArchExecutors.ioExecutor.asCoroutineDispatcher().let { fetchDispatcher ->
        PagedListBuilder(pagedConfig, SuspendingSourceFactory(fetchDispatcher, FetchSourceFactory(fetchDispatcher, searchedMediaSourceFactory)), ArchExecutors.mainExecutor.asCoroutineDispatcher(), fetchDispatcher)
    }
    /**
     * Each builder wraps the same ioExecutor in its own dispatcher, so all these lists share one
     * pool of IO threads.
     */
    val trendingListBuilder = ArchExecutors.ioExecutor.asCoroutineDispatcher().let { fetchDispatcher ->
        PagedListBuilder(pagedConfig, SuspendingSourceFactory(fetchDispatcher, FetchSourceFactory(fetchDispatcher, TrendingMediaSourceFactory(commentApi, appComponent))), ArchExecutors.mainExecutor.asCoroutineDispatcher(), fetchDispatcher)
    }
    val popularListBuilder = ArchExecutors.ioExecutor.asCoroutineDispatcher().let { fetchDispatcher ->
        PagedListBuilder(pagedConfig, SuspendingSourceFactory(fetchDispatcher, FetchSourceFactory(fetchDispatcher, PopularMediaSourceFactory(commentApi, appComponent))), ArchExecutors.mainExecutor.asCoroutineDispatcher(), fetchDispatcher)
    }
    val topRatedListBuilder = ArchExecutors.ioExecutor.asCoroutineDispatcher().let { fetchDispatcher ->
        PagedListBuilder(pagedConfig, SuspendingSourceFactory(fetchDispatcher, FetchSourceFactory(fetchDispatcher, TopRatedMediaSourceFactory(commentApi, appComponent))), ArchExecutors.mainExecutor.asCoroutineDispatcher(), fetchDispatcher)
    }
    val upcomingListBuilder = ArchExecutors.ioExecutor.asCoroutineDispatcher().let { fetchDispatcher ->
        PagedListBuilder(pagedConfig, SuspendingSourceFactory(fetchDispatcher, FetchSourceFactory(fetchDispatcher, UpcomingMediaSourceFactory(commentApi, appComponent))), ArchExecutors.mainExecutor.asCoroutineDispatcher(), fetchDispatcher)
    }
    val nowPlayingListBuilder = ArchExecutors.ioExecutor.asCoroutineDispatcher().let { fetchDispatcher ->
        PagedListBuilder(pagedConfig, SuspendingSourceFactory(fetchDispatcher, FetchSourceFactory(fetchDispatcher, NowPlayingMediaSourceFactory(commentApi, appComponent))), ArchExecutors.mainExecutor.asCoroutineDispatcher(), fetchDispatcher)
    }
    val airingListBuilder = ArchExecutors.ioExecutor.asCoroutineDispatcher().let { fetchDispatcher ->
        PagedListBuilder(pagedConfig, SuspendingSourceFactory(fetchDispatcher, FetchSourceFactory(fetchDispatcher, AiringMediaSourceFactory(commentApi, appComponent))), ArchExecutors.mainExecutor.asCoroutineDispatcher(), fetchDispatcher)
    }
    val latestListBuilder = ArchExecutors.ioExecutor.asCoroutineDispatcher().let { fetchDispatcher ->
        PagedListBuilder(pagedConfig, SuspendingSourceFactory(fetchDispatcher, FetchSourceFactory(fetchDispatcher, LatestMediaSourceFactory(commentApi, appComponent))), ArchExecutors.mainExecutor.asCoroutineDispatcher(), fetchDispatcher)
    }
    val onTheAirListBuilder = ArchExecutors.ioExecutor.asCoroutineDispatcher().let { fetchDispatcher ->
        PagedListBuilder(pagedConfig, SuspendingSourceFactory(fetchDispatcher, FetchSourceFactory(fetchDispatcher, OnTheAirMediaSourceFactory(commentApi, appComponent))), ArchExecutors.mainExecutor.asCoroutineDispatcher(), fetchDispatcher)
    }
    val similarListBuilder = ArchExecutors.ioExecutor.asCoroutineDispatcher().let { fetchDispatcher ->
        PagedListBuilder(pagedConfig, SuspendingSourceFactory(fetchDispatcher, FetchSourceFactory(fetchDispatcher, SimilarMediaSourceFactory(commentApi, appComponent))), ArchExecutors.mainExecutor.asCoroutineDispatcher(), fetchDispatcher)
    }
    val recommendedListBuilder = ArchExecutors.ioExecutor.asCoroutineDispatcher().let { fetchDispatcher ->
        PagedListBuilder(pagedConfig, SuspendingSourceFactory(fetchDispatcher, FetchSourceFactory(fetchDispatcher, RecommendedMediaSourceFactory(commentApi, appComponent))), ArchExecutors.mainExecutor.asCoroutineDispatcher(), fetchDispatcher)
    }
    val searchListBuilder = ArchExecutors.ioExecutor.asCoroutineDispatcher().let { fetchDispatcher ->
        PagedListBuilder(pagedConfig, SuspendingSourceFactory(fetchDispatcher, FetchSourceFactory(fetchDispatcher, searchedMediaSourceFactory)), ArchExecutors.mainExecutor.asCoroutineDispatcher(), fetchDispatcher)
    }
    private val upcomingTvListBuilder = ArchExecutors.ioExecutor.asCoroutineDispatcher().let { fetchDispatcher ->
        PagedListBuilder(pagedConfig, SuspendingSourceFactory(fetchDispatcher, FetchSourceFactory(fetchDispatcher, searchedMediaSourceFactory)), ArchExecutors.mainExecutor.asCoroutineDispatcher(), fetchDispatcher)
    }
    val genreListBuilder = ArchExecutors.ioExecutor.asCoroutineDispatcher().let { fetchDispatcher ->
        PagedListBuilder(pagedConfig, SuspendingSourceFactory(fetchDispatcher, FetchSourceFactory(fetchDispatcher, GenresMediaSourceFactory(commentApi, appComponent))), ArchExecutors.mainExecutor.asCoroutineDispatcher(), fetchDispatcher)
    }
    val historyListBuilder = ArchExecutors.ioExecutor.asCoroutineDispatcher().let { fetchDispatcher ->
        PagedListBuilder(pagedConfig, SuspendingSourceFactory(fetchDispatcher, FetchSourceFactory(fetchDispatcher, HistoryMediaSourceFactory(commentApi, appComponent))), ArchExecutors.mainExecutor.asCoroutineDispatcher(), fetchDispatcher)
    }
    val favoriteListBuilder = ArchExecutors.ioExecutor.asCoroutineDispatcher().let { fetchDispatcher ->
        PagedListBuilder(pagedConfig, SuspendingSourceFactory(fetchDispatcher, FetchSourceFactory(fetchDispatcher, FavoriteMediaSourceFactory(commentApi, appComponent))), ArchExecutors.mainExecutor.asCoroutineDispatcher(), fetchDispatcher)
    }
    val watchlistBuilder = ArchExecutors.ioExecutor.asCoroutineDispatcher().let { fetchDispatcher ->
        PagedListBuilder(pagedConfig, SuspendingSourceFactory(fetchDispatcher, FetchSourceFactory(fetchDispatcher, WatchlistMediaSourceFactory(commentApi, appComponent))), ArchExecutors.mainExecutor.asCoroutineDispatcher(), fetchDispatcher)
    }

    init {
        MutableLiveData<Any>()
        MutableLiveData<Any>()
    }
    /**
     * Each new value posted to queryLiveData replaces the current source with the one
     * GenresListPager(this) builds for it, and the previous source stops being observed.
     */
    fun getGenresList() = Transformations.switchMap(queryLiveData, GenresListPager(this))
    fun loadGenres() {
        // The fetch is subscribed on the IO scheduler, and the subscription goes into
        // compositeDisposable so onCleared can release it. On failure the error is only logged and
        // genresLiveData keeps whatever value it held.
        compositeDisposable.add(a_2.d(mediaLibrary.getGenres().subscribeOn(SchedulerProvider.io)).subscribe(genresLiveData::setValue) { throwable -> Log.e(javaClass.simpleName, "Failed to load genres", throwable) })
    }

    /**
     * Marked final, so subclasses cannot change this cleanup.
     */
    public final override fun onCleared() {
        super.onCleared()
        // Releases the subscriptions gathered by loadGenres, so a pending genre load does not
        // deliver after the ViewModel is gone.
        compositeDisposable.clear()
    }
}
