/*
 * Creates a QuinaryMediaPageSource on each create call and publishes it in sourceLiveData, so the
 * source the Paging library is using can be observed from outside.
 */
package app.media.paging3;

import androidx.lifecycle.MutableLiveData;

import app.network.CommentApi;

import androidx.paging.DataSource;
import androidx.paging.PageKeyedDataSource;

import com.norviro.norviro.data.local.entity.Media;

import app.managers.AppComponent;

public final class QuinaryMediaSourceFactory extends DataSource.Factory {

    public final AppComponent repository;
    public final CommentApi api;
    public final MutableLiveData<PageKeyedDataSource<Integer, Media>> sourceLiveData = new MutableLiveData<>();

    public QuinaryMediaSourceFactory(CommentApi api, AppComponent repository) {
        this.api = api;
        this.repository = repository;
    }

    @Override
    public final DataSource create() {
        QuinaryMediaPageSource pageSource = new QuinaryMediaPageSource(api, repository);
        // The source is posted asynchronously and reaches observers later on the main thread. If
        // several are posted before delivery, only the last one is dispatched.
        sourceLiveData.postValue(pageSource);
        return pageSource;
    }
}
