package streaming;

import androidx.paging.DataSource;

import app.media.paging3.MediaListPageSource;
import app.media.paging3.MediaListSourceFactory;
import app.network.CommentApi;

import com.norviro.norviro.data.local.entity.Media;

/**
 * Pages the live channels of the category that StreamingGenresPager is given: a named list (the
 * home's streaming dialog: "streaming") through media/{type}, or a genre's id (the live TV screen's
 * genre spinner) through genres/streaming/{id}.
 */
public final class StreamingGenresDataSourceFactory extends MediaListSourceFactory {

    public StreamingGenresDataSourceFactory(String category, CommentApi api) {
        super(api, null, category);
    }

    @Override
    public DataSource<Integer, Media> create() {
        if (type == null || !type.matches("\\d+")) {
            return super.create();
        }
        MediaListPageSource pageSource = new MediaListPageSource(api, repository, type, true);
        sourceLiveData.postValue(pageSource);
        return pageSource;
    }
}
