package app.media.viewmodel;

import androidx.lifecycle.p0_2;

import app.network.RequestResult;

import com.norviro.norviro.data.model.auth.UserAuthInfo;

import nz.a0_2;

import org.jetbrains.annotations.NotNull;

/**
 * Turns a UserAuthInfo response into a RequestResult on liveData.
 */
public final class SignupCallback implements nz.d_2<UserAuthInfo> {
    public final p0_2 liveData;

    public SignupCallback(p0_2 liveData) {
        this.liveData = liveData;
    }

    @Override
    public void a(@NotNull nz.b_2<UserAuthInfo> call,
                  @NotNull a0_2<UserAuthInfo> response) {
        // A null body emits nothing, so observers keep their previous value.
        if (response.b != null) {
            liveData.setValue(RequestResult.success(response.b));
        }
    }

    @Override
    public void b(@NotNull nz.b_2<UserAuthInfo> call,
                  @NotNull Throwable t) {
        String str = t.getMessage();
        // Every failure emits error(null); no detail from the throwable is passed on.
        liveData.setValue(RequestResult.error(null));
    }
}
