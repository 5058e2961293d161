/*
 * Each source gets the same networkId and api, so a refresh reloads the same network from page 1.
 * The paging library calls create again after a source is invalidated, because an invalidated
 * source cannot load more.
 */
package app.media.paging2;

import androidx.annotation.NonNull;
import androidx.paging.DataSource;

import app.network.CommentApi;

import com.norviro.norviro.data.local.entity.Media;

/**
 * Builds a fresh NetworkMediaPageSource for one network id on each create call.
 */
public class NetworkMediaDataSourceFactory extends DataSource.Factory<Integer, Media> {

    public final String networkId;
    public final CommentApi api;

    public NetworkMediaDataSourceFactory(String networkId, CommentApi api) {
        this.networkId = networkId;
        this.api = api;
    }

    @NonNull
    @Override
    public DataSource<Integer, Media> create() {
        return new NetworkMediaPageSource(networkId, api);
    }
}
