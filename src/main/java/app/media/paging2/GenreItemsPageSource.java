package app.media.paging2;

import androidx.annotation.NonNull;
import androidx.paging.PageKeyedDataSource;

import app.model.paging.PagedMediaResponse;
import app.network.CommentApi;

import com.norviro.norviro.data.local.entity.Media;

import io.reactivex.rxjava3.core.Observable;

/**
 * Pages the titles of one genre: "anime" asks the anime genre list, "serie" the series one, any
 * other kind the movie one. The first page is loaded before the list is handed over. The next
 * key is the requested key plus one; the key before page 1 is none. A failed request delivers
 * nothing.
 */
public final class GenreItemsPageSource extends PageKeyedDataSource<Integer, Media> {

    public final String genreId;
    public final String kind;
    public final CommentApi api;

    public GenreItemsPageSource(String genreId, String kind, CommentApi api) {
        this.genreId = genreId;
        this.kind = kind;
        this.api = api;
    }

    private Observable<PagedMediaResponse> fetch(int page) {
        Integer id = Integer.valueOf(genreId);
        switch (kind) {
            case "anime":
                return api.getEpisodeGenreItems(id, null, page);
            case "serie":
                return api.getSeasonGenreItems(id, null, page);
            default:
                return api.getGenreItems(id, null, page);
        }
    }

    @Override
    public void loadInitial(@NonNull LoadInitialParams<Integer> params,
                            @NonNull LoadInitialCallback<Integer, Media> callback) {
        // Waits for the first page, so the list handed over holds it (the screens read an empty
        // list as a genre without titles), as the paging library asks of an initial load.
        fetch(1).blockingSubscribe(response -> callback.onResult(response.getData(), null, 2), error -> { });
    }

    @Override
    public void loadBefore(@NonNull LoadParams<Integer> params, @NonNull LoadCallback<Integer, Media> callback) {
        int page = params.key;
        fetch(page).subscribe(response -> callback.onResult(response.getData(), page > 1 ? page - 1 : null), error -> { });
    }

    @Override
    public void loadAfter(@NonNull LoadParams<Integer> params, @NonNull LoadCallback<Integer, Media> callback) {
        int page = params.key;
        fetch(page).subscribe(response -> callback.onResult(response.getData(), page + 1), error -> { });
    }
}
