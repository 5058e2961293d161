package app.media.paging2;

import androidx.annotation.NonNull;
import androidx.paging.PageKeyedDataSource;

import java.util.List;

import io.reactivex.rxjava3.core.Observable;

/**
 * A list the backend answers in one piece (a season's episodes, the cast members): the first load
 * delivers all of it, with no page before or after. A failed request delivers nothing.
 */
public final class SingleListPageSource<T> extends PageKeyedDataSource<Integer, T> {

    public final Observable<List<T>> request;

    public SingleListPageSource(Observable<List<T>> request) {
        this.request = request;
    }

    @Override
    public void loadInitial(@NonNull LoadInitialParams<Integer> params,
                            @NonNull LoadInitialCallback<Integer, T> callback) {
        request.subscribe(items -> callback.onResult(items, null, null), error -> { });
    }

    @Override
    public void loadBefore(@NonNull LoadParams<Integer> params, @NonNull LoadCallback<Integer, T> callback) {
    }

    @Override
    public void loadAfter(@NonNull LoadParams<Integer> params, @NonNull LoadCallback<Integer, T> callback) {
    }
}
