/*
 * Pages one collection's titles through CommentApi.getCollectionPage. The factory keeps the
 * collection id and the API and passes both to each CollectionPageSource it builds. Every load
 * enqueues an asynchronous request, and the callback handed to it delivers the page to the paging
 * library.
 */
package listingsource;

import androidx.annotation.NonNull;
import androidx.paging.DataSource;
import androidx.paging.PageKeyedDataSource;

import com.norviro.norviro.data.local.entity.Media;

import app.media.paging3.PrimaryInitialPageCallback;
import app.media.paging3.PrimaryNextPageCallback;
import app.media.paging3.PrimaryPreviousPageCallback;
import app.network.CommentApi;

/**
 * Pages the titles of one collection (collections/{id}), for the collection's titles dialog;
 * a new source on each create call.
 */
public final class ListingDataSourceFactory extends DataSource.Factory<Integer, Media> {
    public final String collection;
    public final CommentApi api;

    public ListingDataSourceFactory(String collection, CommentApi api) {
        this.collection = collection;
        this.api = api;
    }

    @NonNull
    @Override
    public DataSource<Integer, Media> create() {
        // The paging library asks for a new source after each invalidation, so create returns a
        // new instance each time.
        return new CollectionPageSource(collection, api);
    }

    /** Page-numbered source over one collection's titles; loading starts at page 1. */
    public static final class CollectionPageSource extends PageKeyedDataSource<Integer, Media> {
        public final String collection;
        public final CommentApi api;

        public CollectionPageSource(String collection, CommentApi api) {
            this.collection = collection;
            this.api = api;
        }

        @Override
        public void loadInitial(@NonNull LoadInitialParams<Integer> params, @NonNull LoadInitialCallback<Integer, Media> callback) {
            // The first request always asks for page 1; params.requestedLoadSize is not used, so
            // the page size is whatever the server returns.
            api.getCollectionPage(collection, 1).enqueue(new PrimaryInitialPageCallback(callback));
        }

        @Override
        public void loadBefore(@NonNull LoadParams<Integer> params, @NonNull LoadCallback<Integer, Media> callback) {
            // params.key is a key that an earlier load gave the paging library; the callback
            // receives params along with the paging callback.
            api.getCollectionPage(collection, params.key).enqueue(new PrimaryPreviousPageCallback(params, callback));
        }

        @Override
        public void loadAfter(@NonNull LoadParams<Integer> params, @NonNull LoadCallback<Integer, Media> callback) {
            // This is the same request as loadBefore; only the callback class differs, so each
            // direction is handled there.
            api.getCollectionPage(collection, params.key).enqueue(new PrimaryNextPageCallback(params, callback));
        }
    }
}
