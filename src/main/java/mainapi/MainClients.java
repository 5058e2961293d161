package mainapi;

import app.network.ApiClient;
import app.provider.AppModule;

import okhttp3.OkHttpClient;

/**
 * The main API's shared HTTP client, and the preference key under which the app keeps its server
 * key (a setting, "norviro.preference_key").
 */
public final class MainClients {
    private MainClients() {
    }

    public static final OkHttpClient httpClient = ApiClient.okHttpClient;

    public static String getPreferenceKey() {
        return AppModule.setting("preference_key");
    }
}
