package secondaryapi;

import app.network.ApiClient;

import okhttp3.OkHttpClient;

/** The secondary API's HTTP client: the one its Retrofit instance calls through. */
public final class SecondaryHttp {
    private SecondaryHttp() {
    }

    public static final OkHttpClient httpClient = (OkHttpClient) ApiClient.secondaryRetrofit.callFactory();
}
