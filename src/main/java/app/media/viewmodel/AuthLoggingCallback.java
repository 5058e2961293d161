package app.media.viewmodel;

import androidx.annotation.NonNull;
import androidx.lifecycle.p0_2;

import app.network.RequestResult;

import com.norviro.norviro.data.model.auth.UserAuthInfo;

import nz.a0_2;

/**
 * Same branching as AuthCallback; the log uses a %s format argument instead of string
 * concatenation.
 */
public final class AuthLoggingCallback implements nz.d_2<UserAuthInfo> {
    public final p0_2 liveData;

    public AuthLoggingCallback(p0_2 liveData) {
        this.liveData = liveData;
    }

    @Override
    public void a(@NonNull nz.b_2<UserAuthInfo> call,
                  @NonNull a0_2<UserAuthInfo> response) {
        if (response.a.q) {
            // On success the body is passed on even if it is null.
            liveData.setValue(RequestResult.success(response.b));
        } else {
            var erroBody = response.b;
            liveData.setValue(RequestResult.error(erroBody));
            qz.a_2.a.e("Errror%s", erroBody);
        }
    }

    @Override
    public void b(@NonNull nz.b_2<UserAuthInfo> call, @NonNull Throwable t) {
        String str = t.getMessage();
        // A failed call emits error(null), with no throwable detail.
        liveData.setValue(RequestResult.error(null));
    }
}
