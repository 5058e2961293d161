package app.media.viewmodel;

import androidx.lifecycle.p0_2;

import app.model.ApiResponse;
import app.network.RequestResult;

import nz.a0_2;

import org.jetbrains.annotations.NotNull;

/**
 * Maps an ApiResponse to success or error depending on response.a.q.
 */
public final class VideoCallback implements nz.d_2<ApiResponse> {
    public final p0_2 liveData;

    public VideoCallback(p0_2 liveData) {
        this.liveData = liveData;
    }

    @Override
    public void a(@NotNull nz.b_2<ApiResponse> call, @NotNull a0_2<ApiResponse> response) {
        if (response.a.q) {
            liveData.setValue(RequestResult.success(response.b));
        } else {
            // The error result carries response.b, which may be null.
            liveData.setValue(RequestResult.error(response.b));
        }
    }

    @Override
    public void b(@NotNull nz.b_2<ApiResponse> call, @NotNull Throwable t) {
        String str = t.getMessage();
        // A thrown failure emits error(null).
        liveData.setValue(RequestResult.error(null));
    }
}
