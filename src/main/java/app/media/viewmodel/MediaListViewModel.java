package app.media.viewmodel;

import androidx.lifecycle.p0_2;

import app.network.CommentApi;

public final class MediaListViewModel {

    public final p0_2<String> queryLiveData = new p0_2<>();
    public final b6.y_2.b_2 pagingConfig;
    public final CommentApi localCache;
    public MediaLibrary mediaSearcher;
    public CommentApi repository;

    public MediaListViewModel(CommentApi repository,
                              CommentApi localCache,
                              MediaLibrary mediaSearcher) {
        
        
        // All builder values are set before a() builds pagingConfig, and every size value is 12.
        var lib = new b6.y_2.b_2.a_2();
        lib.d = true;
        lib.b(12);
        lib.b = 12;
        lib.c = 12;
        // pagingConfig is final, so this configuration is fixed for the life of the view model.
        this.pagingConfig = lib.a();

        this.repository = repository;
        this.localCache = localCache;
        this.mediaSearcher = mediaSearcher;
    }
}
