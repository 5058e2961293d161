package client;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import app.ui2.NetworkUtils;

/**
 * The country lookup that the settings screen starts for phone sign-in users: it reads the
 * network's country code and then runs the caller's callback on the main thread.
 */
public final class ApiClient {
    public final Context context;
    /** The network's country code in upper case, or "null" when the device does not know it. */
    public String countryCode;

    ApiClient(Context context) {
        this.context = context;
    }

    public static final class Builder {
        public final Context context;

        public Builder(Context context) {
            this.context = context;
        }

        /** Looks the country up and posts onDone to the main thread once it is known. */
        public ApiClient start(Runnable onDone) {
            ApiClient client = new ApiClient(context);
            client.countryCode = NetworkUtils.getCountryCode(context);
            new Handler(Looper.getMainLooper()).post(onDone);
            return client;
        }
    }
}
