/*
 * Retrofit callback that publishes an auth outcome on a LiveData as a RequestResult. It emits
 * success with the body when the raw status is successful, an error carrying the body otherwise,
 * and an error with no data when the call fails.
 */
package app.media.viewmodel;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import app.network.RequestResult;

import com.norviro.norviro.data.model.auth.UserAuthInfo;

import retrofit2.Response;
import retrofit2.Call;
import retrofit2.Callback;
import timber.log.Timber;

public final class AuthLoggingCallback implements Callback<UserAuthInfo> {
    public final MutableLiveData liveData;

    public AuthLoggingCallback(MutableLiveData liveData) {
        this.liveData = liveData;
    }

    @Override
    public void onResponse(@NonNull Call<UserAuthInfo> call,
                  @NonNull Response<UserAuthInfo> response) {
        if (response.raw().isSuccessful()) {
            liveData.setValue(RequestResult.success(response.body()));
        } else {
            var erroBody = response.body();
            liveData.setValue(RequestResult.error(erroBody));
            // Timber formats the body into the message through the %s placeholder.
            Timber.e("Errror%s", erroBody);
        }
    }

    @Override
    public void onFailure(@NonNull Call<UserAuthInfo> call, @NonNull Throwable t) {
        String str = t.getMessage();
        // Every thrown exception maps to the same error(null) result, so observers cannot tell one
        // kind of failure from another.
        liveData.setValue(RequestResult.error(null));
    }
}
