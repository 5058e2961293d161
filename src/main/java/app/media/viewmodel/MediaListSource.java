package app.media.viewmodel;

import androidx.arch.core.executor.ArchTaskExecutor;
import androidx.lifecycle.LiveData;
import androidx.paging.DataSource;
import androidx.paging.LivePagedListBuilder;
import androidx.paging.PagedList;

import app.media.paging2.FavoriteListPageSource;

import com.norviro.norviro.data.local.entity.Media;

import kotlin.jvm.functions.Function1;

/**
 * switchMap function over the signed-in user's id: each new id pages that user's favourites of
 * one kind ("movies", "animes", "series", "streaming") afresh, with the view model's page size.
 */
public final class MediaListSource implements Function1<String, LiveData<PagedList<Media>>> {
    public final MediaListViewModel viewModel;
    public final String type;

    public MediaListSource(MediaListViewModel viewModel, String type) {
        this.viewModel = viewModel;
        this.type = type;
    }

    @Override
    public LiveData<PagedList<Media>> invoke(String userId) {
        DataSource.Factory<Integer, Media> factory = new DataSource.Factory<Integer, Media>() {
            @Override
            public DataSource<Integer, Media> create() {
                return new FavoriteListPageSource(type, viewModel.api);
            }
        };
        return new LivePagedListBuilder<>(factory, viewModel.pagingConfig)
                .setFetchExecutor(ArchTaskExecutor.getIOThreadExecutor())
                .build();
    }
}
