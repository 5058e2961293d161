package ui;

import androidx.arch.core.executor.ArchTaskExecutor;
import androidx.lifecycle.LiveData;
import androidx.paging.LivePagedListBuilder;
import androidx.paging.PagedList;

import com.norviro.norviro.data.local.entity.Media;

import kotlin.jvm.functions.Function1;

/**
 * Maps a network id to the paged titles of that network, with the adapter's library and paging
 * settings; fetching runs on the IO executor. Kind 0 is the networks dialog (the only kind there is).
 */
public final class NetworkMoviesFunction implements Function1<String, LiveData<PagedList<Media>>> {
    public final NetworkAdapter adapter;
    public final int kind;

    public NetworkMoviesFunction(NetworkAdapter adapter, int kind) {
        this.adapter = adapter;
        this.kind = kind;
    }

    @Override
    public LiveData<PagedList<Media>> invoke(String networkId) {
        return new LivePagedListBuilder<>(
                adapter.mediaLibrary.createNetworkDataSourceFactory(networkId, false, false),
                adapter.pagingConfig)
                .setFetchExecutor(ArchTaskExecutor.getIOThreadExecutor())
                .build();
    }
}
