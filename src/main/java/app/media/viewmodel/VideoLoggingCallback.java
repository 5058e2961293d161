/*
 * Retrofit callback that wraps a video API response in a RequestResult on a LiveData. It chooses
 * success or error by the raw HTTP status and emits error(null) when the call fails.
 */
package app.media.viewmodel;

import androidx.lifecycle.MutableLiveData;

import app.model.ApiResponse;
import app.network.RequestResult;

import retrofit2.Response;

import org.jetbrains.annotations.NotNull;
import retrofit2.Call;
import retrofit2.Callback;

public final class VideoLoggingCallback implements Callback<ApiResponse> {
    public final MutableLiveData liveData;

    public VideoLoggingCallback(MutableLiveData liveData) {
        this.liveData = liveData;
    }

    @Override
    public void onResponse(@NotNull Call<ApiResponse> call, @NotNull Response<ApiResponse> response) {
        if (response.raw().isSuccessful()) {
            // setValue needs the main thread, so this callback must be delivered there.
            liveData.setValue(RequestResult.success(response.body()));
        } else {
            liveData.setValue(RequestResult.error(response.body()));
        }
    }

    @Override
    public void onFailure(@NotNull Call<ApiResponse> call, @NotNull Throwable t) {
        String str = t.getMessage();
        // Every failure maps to the same error(null), whatever the exception.
        liveData.setValue(RequestResult.error(null));
    }
}
