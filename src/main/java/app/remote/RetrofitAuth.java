package app.remote;

import java.util.List;

import app.media.remote.Language;
import io.reactivex.rxjava3.core.Observable;
import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * The secondary (movie database) service's API, built on AppConstants.SECONDARY_BASE_URL.
 */
public interface RetrofitAuth {

    /** The languages the movie database knows, keyed by ISO 639-1 code; the key is the settings' imdb_api_key. */
    @GET("configuration/languages")
    Observable<List<Language>> getLanguages(@Query("api_key") String apiKey);
}
