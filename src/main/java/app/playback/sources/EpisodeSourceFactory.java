package app.playback.sources;

import androidx.arch.core.executor.ArchTaskExecutor;
import androidx.lifecycle.LiveData;
import androidx.paging.LivePagedListBuilder;
import androidx.paging.PagedList;

import com.norviro.norviro.data.local.entity.Media;
import com.norviro.norviro.ui.player.activities.EasyPlexMainPlayer;

import app.media.paging2.GenreItemsDataSourceFactory;
import kotlin.jvm.functions.Function1;

/**
 * Builds the paged titles of a genre id for the player's genres panel. Kind 1 pages the episode
 * items of the genre, any other kind its season items; both through the player's API service and
 * with the player's paging settings for its other lists.
 */
public final class EpisodeSourceFactory implements Function1<String, LiveData<PagedList<Media>>> {
    public final EasyPlexMainPlayer player;
    public final int kind;

    public EpisodeSourceFactory(EasyPlexMainPlayer player, int kind) {
        this.player = player;
        this.kind = kind;
    }

    @Override
    public LiveData<PagedList<Media>> invoke(String genreId) {
        // GenreItemsPageSource asks the episode items for "anime" and the season items for "serie".
        String type = kind == 1 ? "anime" : "serie";
        GenreItemsDataSourceFactory dataSourceFactory =
                new GenreItemsDataSourceFactory(genreId, type, player.mediaRepository.apiService);
        return new LivePagedListBuilder<>(dataSourceFactory, player.relatedPagingConfig)
                .setFetchExecutor(ArchTaskExecutor.getIOThreadExecutor())
                .build();
    }
}
