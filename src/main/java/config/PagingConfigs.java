package config;

import androidx.paging.PagedList;

/** Paging settings shared by lists that have none of their own. */
public final class PagingConfigs {

    /** Placeholders off; page size, prefetch distance and initial load hint of 12 items. */
    public static final PagedList.Config DEFAULT = new PagedList.Config.Builder()
            .setEnablePlaceholders(false)
            .setPageSize(12)
            .setPrefetchDistance(12)
            .setInitialLoadSizeHint(12)
            .build();

    private PagingConfigs() {
    }
}
