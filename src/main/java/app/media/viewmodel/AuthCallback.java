/*
 * Retrofit callback that turns an auth response into a RequestResult on a LiveData. It emits
 * success with the body for a successful raw status, an error with the body otherwise, and
 * error(null) when the call fails.
 */
package app.media.viewmodel;

import androidx.lifecycle.MutableLiveData;

import app.network.RequestResult;

import com.norviro.norviro.data.model.auth.UserAuthInfo;

import retrofit2.Response;

import org.jetbrains.annotations.NotNull;
import retrofit2.Call;
import retrofit2.Callback;
import timber.log.Timber;

public final class AuthCallback implements Callback<UserAuthInfo> {
    public final MutableLiveData liveData;

    public AuthCallback(MutableLiveData liveData) {
        this.liveData = liveData;
    }

    @Override
    public void onResponse(@NotNull Call<UserAuthInfo> call,
                  @NotNull Response<UserAuthInfo> response) {
        if (response.raw().isSuccessful()) {
            // setValue must run on the main thread, so this callback has to be delivered there.
            liveData.setValue(RequestResult.success(response.body()));
        } else {
            UserAuthInfo erroBody = response.body();
            liveData.setValue(RequestResult.error(erroBody));
            // The body is logged by string concatenation, so a null body prints as null.
            Timber.e("Errror" + erroBody);
        }
    }

    @Override
    public void onFailure(@NotNull Call<UserAuthInfo> call,
                  @NotNull Throwable t) {
        String str = t.getMessage();
        // Observers get an error result carrying no data, whatever the exception was.
        liveData.setValue(RequestResult.error(null));
    }
}
