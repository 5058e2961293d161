package app.media.paging3;

import androidx.lifecycle.MutableLiveData;

import app.network.CommentApi;

import androidx.paging.DataSource;
import androidx.paging.PageKeyedDataSource;

import com.norviro.norviro.data.local.entity.Media;

import app.managers.AppComponent;

/**
 * Builds a new MediaListPageSource for one named list on each create call and publishes it to
 * observers; the named factories (TrendingMediaSourceFactory ...) fix the list.
 */
public class MediaListSourceFactory extends DataSource.Factory<Integer, Media> {
    public final MutableLiveData<PageKeyedDataSource<Integer, Media>> sourceLiveData = new MutableLiveData<>();
    public final CommentApi api;
    public final AppComponent repository;
    public final String type;

    public MediaListSourceFactory(CommentApi api, AppComponent repository, String type) {
        this.api = api;
        this.repository = repository;
        this.type = type;
    }

    @Override
    public DataSource<Integer, Media> create() {
        MediaListPageSource pageSource = new MediaListPageSource(api, repository, type);
        // postValue, so the newest source is published even when create runs off the main thread.
        sourceLiveData.postValue(pageSource);
        return pageSource;
    }
}
