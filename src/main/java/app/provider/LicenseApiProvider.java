package app.provider;

import app.network.ApiClient;
import app.network.LicenseApi;
import dagger.internal.Factory;

/**
 * The licence server's API, on the main API's client (its base URL is the server setting).
 */
public final class LicenseApiProvider implements Factory<LicenseApi> {

    @Override
    public final LicenseApi get() {
        return ApiClient.retrofit.create(LicenseApi.class);
    }
}
