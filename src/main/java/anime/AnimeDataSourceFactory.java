package anime;

import androidx.annotation.NonNull;
import androidx.paging.DataSource;

import app.media.paging2.SingleListPageSource;
import app.network.CommentApi;

import com.norviro.norviro.data.model.episode.Episode;

/**
 * The episodes of one anime season (animes/season/{id}), answered in one piece; each create call
 * asks again.
 */
public final class AnimeDataSourceFactory extends DataSource.Factory<Integer, Episode> {

    public final String seasonId;
    public final CommentApi api;

    public AnimeDataSourceFactory(String seasonId, CommentApi api) {
        this.seasonId = seasonId;
        this.api = api;
    }

    @NonNull
    @Override
    public DataSource<Integer, Episode> create() {
        return new SingleListPageSource<>(api.getAnimeSeasons(seasonId, null).map(reply -> reply.getEpisodes()));
    }
}
