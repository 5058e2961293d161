package com.norviro.norviro.ui.viewmodels;

import androidx.lifecycle.ViewModel;
import androidx.paging.PagedList;

import app.media.viewmodel.MediaLibrary;

/**
 * The cast members' list: the repository and page size its pager reads.
 */
public class CastersViewModel extends ViewModel {
    public final MediaLibrary repository;
    /** Cast members are paged 12 at a time. */
    public final PagedList.Config pagingConfig = new PagedList.Config.Builder()
            .setEnablePlaceholders(false)
            .setPageSize(12)
            .setPrefetchDistance(12)
            .setInitialLoadSizeHint(12)
            .build();

    public CastersViewModel(MediaLibrary repository) {
        this.repository = repository;
    }
}
