/*
 * Retrofit callback that maps a signup response onto a LiveData of RequestResult. It decides only
 * by whether a body is present and never looks at the status code.
 */
package app.media.viewmodel;

import androidx.lifecycle.MutableLiveData;

import app.network.RequestResult;

import com.norviro.norviro.data.model.auth.UserAuthInfo;

import retrofit2.Response;

import org.jetbrains.annotations.NotNull;
import retrofit2.Call;
import retrofit2.Callback;

public final class SignupCallback implements Callback<UserAuthInfo> {
    public final MutableLiveData liveData;

    public SignupCallback(MutableLiveData liveData) {
        this.liveData = liveData;
    }

    @Override
    public void onResponse(@NotNull Call<UserAuthInfo> call,
                  @NotNull Response<UserAuthInfo> response) {
        // A null body emits error(null), so observers see the rejection.
        if (response.body() != null) {
            // A non-null body is published as success.
            liveData.setValue(RequestResult.success(response.body()));
        } else {
            liveData.setValue(RequestResult.error(null));
        }
    }

    @Override
    public void onFailure(@NotNull Call<UserAuthInfo> call,
                  @NotNull Throwable t) {
        String str = t.getMessage();
        // A failed call emits the same error(null) as a response without a body, so observers
        // cannot tell the two apart.
        liveData.setValue(RequestResult.error(null));
    }
}
