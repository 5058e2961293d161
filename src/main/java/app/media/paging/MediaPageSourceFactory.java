/*
 * Paging factory that hands out a new MediaPageSource for the stored id, language and client on
 * each create() call, which the paging library makes again after a source is invalidated.
 */
package app.media.paging;

import androidx.annotation.NonNull;

import com.norviro.norviro.data.local.entity.Media;

import androidx.paging.DataSource;

import app.managers.AppComponent;
import app.managers.RegisterViewModel2;

public final class MediaPageSourceFactory extends DataSource.Factory {
    public final RegisterViewModel2 apiClient;
    public final String imdbId;
    public final String language;

    public MediaPageSourceFactory(String imdb, AppComponent dagger, String lang, RegisterViewModel2 apiClient) {
        this.imdbId = imdb;
        this.language = lang;
        this.apiClient = apiClient;
    }

    @NonNull
    @Override
    public final DataSource<Integer, Media> create() {
        return new MediaPageSource(this.imdbId, this.language, this.apiClient);
    }
}
