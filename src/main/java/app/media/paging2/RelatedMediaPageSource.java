package app.media.paging2;

import androidx.annotation.NonNull;
import androidx.paging.PageKeyedDataSource;

import app.network.CommentApi;

import com.norviro.norviro.data.local.entity.Media;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.rxjava3.core.Observable;

/**
 * Pages the titles related to one title: those of its first genre, of the same kind ("anime",
 * "serie", any other kind a movie), without the title itself. The title's details are asked once,
 * on the first load; a title without genres has no related titles. The next key is the requested
 * key plus one; the key before page 1 is none. A failed request delivers nothing.
 */
public final class RelatedMediaPageSource extends PageKeyedDataSource<Integer, Media> {

    public final String kind;
    public final CommentApi api;
    public final String mediaId;
    private Integer genreId;

    public RelatedMediaPageSource(String kind, CommentApi api, String mediaId) {
        this.kind = kind;
        this.api = api;
        this.mediaId = mediaId;
    }

    private Observable<Media> details() {
        if ("anime".equals(kind)) return api.getAnimeDetails(mediaId);
        if ("serie".equals(kind)) return api.getSerieDetails(mediaId);
        return api.getMediaDetails(mediaId);
    }

    private Observable<List<Media>> fetch(int page) {
        Observable<app.model.paging.PagedMediaResponse> request;
        if ("anime".equals(kind)) request = api.getEpisodeGenreItems(genreId, null, page);
        else if ("serie".equals(kind)) request = api.getSeasonGenreItems(genreId, null, page);
        else request = api.getGenreItems(genreId, null, page);
        return request.map(response -> {
            List<Media> related = new ArrayList<>();
            if (response.getData() != null) {
                for (Media media : response.getData()) {
                    if (!mediaId.equals(media.getId())) related.add(media);
                }
            }
            return related;
        });
    }

    @Override
    public void loadInitial(@NonNull LoadInitialParams<Integer> params,
                            @NonNull LoadInitialCallback<Integer, Media> callback) {
        details().subscribe(media -> {
            if (media.getGenres() == null || media.getGenres().isEmpty()) {
                callback.onResult(new ArrayList<>(), null, null);
                return;
            }
            genreId = media.getGenres().get(0).getId();
            fetch(1).subscribe(related -> callback.onResult(related, null, 2), error -> { });
        }, error -> { });
    }

    @Override
    public void loadBefore(@NonNull LoadParams<Integer> params, @NonNull LoadCallback<Integer, Media> callback) {
        int page = params.key;
        fetch(page).subscribe(related -> callback.onResult(related, page > 1 ? page - 1 : null), error -> { });
    }

    @Override
    public void loadAfter(@NonNull LoadParams<Integer> params, @NonNull LoadCallback<Integer, Media> callback) {
        int page = params.key;
        fetch(page).subscribe(related -> callback.onResult(related, page + 1), error -> { });
    }
}
