package casters;

import androidx.annotation.NonNull;
import androidx.paging.DataSource;

import app.media.paging2.SingleListPageSource;
import app.network.CommentApi;

import com.norviro.norviro.data.model.credits.Cast;

/**
 * The cast members whose name holds the query (all of them for null), answered in one piece;
 * each create call asks again.
 */
public final class CastersDataSourceFactory extends DataSource.Factory<Integer, Cast> {

    public final String query;
    public final CommentApi api;

    public CastersDataSourceFactory(String query, CommentApi api) {
        this.query = query;
        this.api = api;
    }

    @NonNull
    @Override
    public DataSource<Integer, Cast> create() {
        return new SingleListPageSource<>(api.getCasters(query).map(reply -> reply.getCasters()));
    }
}
