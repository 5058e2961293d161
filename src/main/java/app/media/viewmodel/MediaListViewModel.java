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
        this.localCache = localCache;
        this.mediaSearcher = mediaSearcher;
    }
}
