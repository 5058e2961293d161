package app.media.viewmodel;

import androidx.lifecycle.p0_2;

import app.network.RequestResult;

import com.norviro.norviro.data.model.auth.UserAuthInfo;

import nz.a0_2;

import org.jetbrains.annotations.NotNull;

/**
 * Branches on response.a.q instead of on the body being null.
 */
public final class AuthCallback implements nz.d_2<UserAuthInfo> {
    public final p0_2 liveData;

    public AuthCallback(p0_2 liveData) {
        this.liveData = liveData;
    }

    @Override
    public void a(@NotNull nz.b_2<UserAuthInfo> call,
                  @NotNull a0_2<UserAuthInfo> response) {
        if (response.a.q) {
            // On success the body is passed on even if it is null.
            liveData.setValue(RequestResult.success(response.b));
        } else {
            // On the other branch response.b is passed to error, then logged.
            UserAuthInfo erroBody = response.b;
            liveData.setValue(RequestResult.error(erroBody));
            qz.a_2.a.e("Errror" + erroBody);
        }
    }

    @Override
    public void b(@NotNull nz.b_2<UserAuthInfo> call,
                  @NotNull Throwable t) {
        String str = t.getMessage();
        // A failed call emits error(null), with no throwable detail.
        liveData.setValue(RequestResult.error(null));
    }
}
