/*
 * Builds a new PrimaryMediaPageSource whenever the Paging library asks for one, and publishes it
 * through sourceLiveData so observers can reach the source currently in use.
 */
package app.media.paging3;

import androidx.lifecycle.MutableLiveData;

import app.network.CommentApi;

import androidx.paging.DataSource;
import androidx.paging.PageKeyedDataSource;

import com.norviro.norviro.data.local.entity.Media;

import app.managers.AppComponent;

public final class PrimaryMediaSourceFactory extends DataSource.Factory {
    public final MutableLiveData<PageKeyedDataSource<Integer, Media>> sourceLiveData = new MutableLiveData<>();
    public final CommentApi api;
    public final AppComponent repository;

    public PrimaryMediaSourceFactory(CommentApi api, AppComponent repository) {
        this.api = api;
        this.repository = repository;
    }

    @Override
    public final DataSource create() {
        PrimaryMediaPageSource pageSource = new PrimaryMediaPageSource(api, repository);
        // postValue may be called from a background thread. Delivery happens later on the main
        // thread, and if several sources are posted first, only the last one reaches observers.
        sourceLiveData.postValue(pageSource);
        return pageSource;
    }
}
