/*
 * Runs one keyword search and keeps only the results whose type matches, as a single page with no
 * neighbours. Each create() builds a fresh page-keyed source whose loadInitial calls the search,
 * filters the answer and hands the list to the paging callback. The before and after loads do
 * nothing, and a failed search delivers no result.
 */
package app.media.paging2;

import androidx.annotation.NonNull;
import androidx.paging.DataSource;
import androidx.paging.PageKeyedDataSource;

import app.network.CommentApi;

import com.norviro.norviro.data.local.entity.Media;

import java.util.ArrayList;
import java.util.List;

/**
 * Pages the search results for a keyword that are of one type ("movie", "serie", "anime" ...).
 * The search answers in one page, so there is no key before or after it.
 */
public final class TypedSourceFactory extends DataSource.Factory<Integer, Media> {

    public final String keyword;
    public final String type;
    public final CommentApi api;

    public TypedSourceFactory(String keyword, String type, CommentApi api) {
        this.keyword = keyword;
        this.type = type;
        this.api = api;
    }

    @NonNull
    @Override
    public DataSource<Integer, Media> create() {
        // A new source on each create, because a paging data source that has been invalidated
        // cannot be loaded again.
        return new PageKeyedDataSource<Integer, Media>() {
            @Override
            public void loadInitial(@NonNull LoadInitialParams<Integer> params,
                                    @NonNull LoadInitialCallback<Integer, Media> callback) {
                api.search(keyword).subscribe(response -> {
                    List<Media> items = new ArrayList<>();
                    for (Media media : response.getData()) {
                        // Exact, case-sensitive match with type on the left, so a result whose
                        // type is null is skipped; with type "movie", answers typed movie, serie
                        // and movie give two items.
                        if (type.equals(media.getType())) items.add(media);
                    }
                    callback.onResult(items, null, null);
                }, error -> { });
            }

            @Override
            public void loadBefore(@NonNull LoadParams<Integer> params, @NonNull LoadCallback<Integer, Media> callback) {
            }

            @Override
            public void loadAfter(@NonNull LoadParams<Integer> params, @NonNull LoadCallback<Integer, Media> callback) {
            }
        };
    }
}
