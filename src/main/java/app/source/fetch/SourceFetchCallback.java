/*
 * Turns a Retrofit reply carrying a SourceItem into quality links for a CastHelper downloader
 * callback. A 2xx reply's url is given to LinkParser under the label "Normal". A non-empty result
 * goes to onResult, while an empty one or a network failure goes to onError.
 */
package app.source.fetch;

import resolver.CastHelper;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.Callback;

import java.util.ArrayList;

import parser.LinkParser;

import com.norviro.norviro.data.model.quality.QualityOption;

import org.jetbrains.annotations.NotNull;

public final class SourceFetchCallback implements Callback<SourceItem> {

    public final CastHelper.DownloaderCallbackHolder listener;

    public SourceFetchCallback(CastHelper.DownloaderCallbackHolder listener) {
        this.listener = listener;
    }

    @Override
    public void onResponse(@NotNull Call<SourceItem> call,
                          @NotNull Response<SourceItem> response) {
        ArrayList<QualityOption> links = new ArrayList<>();
        // isSuccessful on the raw OkHttp response means a status from 200 to 299; any other code
        // skips parsing, leaving links empty so onError runs.
        if (response.raw().isSuccessful()) {
            LinkParser.addQualityLink(response.body().getUrl(), "Normal", links);
        }
        if (!links.isEmpty()) {
            listener.onResult(links, false);
        } else {
            listener.onError();
        }
    }

    @Override
    public void onFailure(@NotNull Call<SourceItem> call, @NotNull Throwable t) {
        listener.onError();
    }
}
