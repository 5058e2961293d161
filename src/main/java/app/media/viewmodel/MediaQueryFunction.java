package app.media.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.paging.PagedList;

import com.norviro.norviro.data.local.entity.Media;

import kotlin.jvm.functions.Function1;

/**
 * switchMap function over the signed-in user's id, as the user-info screen names it: the same
 * paging of the user's favourites of one kind as MediaListSource.
 */
public final class MediaQueryFunction implements Function1<String, LiveData<PagedList<Media>>> {
    public final MediaListSource source;

    public MediaQueryFunction(MediaListViewModel viewModel, String type) {
        this.source = new MediaListSource(viewModel, type);
    }

    @Override
    public LiveData<PagedList<Media>> invoke(String userId) {
        return source.invoke(userId);
    }
}
