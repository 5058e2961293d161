package app.media.viewmodel;

import androidx.lifecycle.MutableLiveData;

import app.network.CommentApi;
import androidx.paging.PagedList;

public final class MediaListViewModel {

    public final MutableLiveData<String> queryLiveData = new MutableLiveData<>();
    public final PagedList.Config pagingConfig;
    public final CommentApi localCache;
    public MediaLibrary mediaSearcher;
    public CommentApi repository;
    /** The app's API (the repository), under the name the list screens read it by. */
    public CommentApi api;
    /** The signed-in user's id; setting it makes the user's lists load (see MediaListSource). */
    public final MutableLiveData<String> userId = new MutableLiveData<>();
    /** The same user id, under the name the user-info screen reads it by. */
    public final MutableLiveData<String> userIdQuery = userId;

    public MediaListViewModel(CommentApi repository,
                              CommentApi localCache,
                              MediaLibrary mediaSearcher) {
        
        
        // All builder values are set before a() builds pagingConfig, and every size value is 12.
        var lib = new PagedList.Config.Builder();
        lib.setEnablePlaceholders(true);
        lib.setPageSize(12);
        lib.setPrefetchDistance(12);
        lib.setInitialLoadSizeHint(12);
        // pagingConfig is final, so this configuration is fixed for the life of the view model.
        this.pagingConfig = lib.build();

        this.repository = repository;
        this.api = repository;
        this.localCache = localCache;
        this.mediaSearcher = mediaSearcher;
    }

    /** A series' details, as the latest-episode rows open a series. */
    public io.reactivex.rxjava3.core.Observable<com.norviro.norviro.data.local.entity.Media> getSerieDetails(String id) {
        return repository.getSerieDetails(id);
    }

    /** An anime's details, as the latest-episode rows open an anime. */
    public io.reactivex.rxjava3.core.Observable<com.norviro.norviro.data.local.entity.Media> getAnimeDetails(String id) {
        return repository.getAnimeDetails(id);
    }
}
