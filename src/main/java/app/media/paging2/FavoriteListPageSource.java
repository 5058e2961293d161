package app.media.paging2;

import androidx.annotation.NonNull;
import androidx.paging.PageKeyedDataSource;

import app.network.CommentApi;

import com.norviro.norviro.data.local.entity.Media;

/**
 * Pages the signed-in user's favourites of one kind ("movies", "animes", "series", "streaming").
 * The next key is the requested key plus one; the key before page 1 is none. A failed request
 * delivers nothing.
 */
public final class FavoriteListPageSource extends PageKeyedDataSource<Integer, Media> {

    public final String type;
    public final CommentApi api;

    public FavoriteListPageSource(String type, CommentApi api) {
        this.type = type;
        this.api = api;
    }

    @Override
    public void loadInitial(@NonNull LoadInitialParams<Integer> params,
                            @NonNull LoadInitialCallback<Integer, Media> callback) {
        api.getFavoriteList(type, 1).subscribe(response -> callback.onResult(response.getData(), null, 2), error -> { });
    }

    @Override
    public void loadBefore(@NonNull LoadParams<Integer> params, @NonNull LoadCallback<Integer, Media> callback) {
        int page = params.key;
        api.getFavoriteList(type, page).subscribe(response -> callback.onResult(response.getData(), page > 1 ? page - 1 : null), error -> { });
    }

    @Override
    public void loadAfter(@NonNull LoadParams<Integer> params, @NonNull LoadCallback<Integer, Media> callback) {
        int page = params.key;
        api.getFavoriteList(type, page).subscribe(response -> callback.onResult(response.getData(), page + 1), error -> { });
    }
}
