package app.ui2;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import app.managers.AppComponent;

import java.util.Locale;

/**
 * Connection checks on a Context, and the check the link helpers run on the settings before they
 * take the resolver key from them.
 */
public final class NetworkUtils {
    private NetworkUtils() {
    }

    // ---- the settings' resolver key (every caller first checks that the key is not null)

    /** True when the settings hold no usable resolver key, so the link helpers are left as they are. */
    public static boolean isKeyEmpty(AppComponent settings) {
        return TextUtils.isEmpty(settings.getSettings().getServerKey());
    }

    public static boolean isRestricted(AppComponent settings) {
        return isKeyEmpty(settings);
    }

    public static boolean isCastDisabled(AppComponent settings) {
        return isKeyEmpty(settings);
    }

    public static boolean isOffline(AppComponent settings) {
        return isKeyEmpty(settings);
    }

    public static boolean isConnected(AppComponent settings) {
        return isKeyEmpty(settings);
    }

    public static boolean isBlocked(AppComponent settings) {
        return isKeyEmpty(settings);
    }

    public static boolean isDisabled(AppComponent settings) {
        return isKeyEmpty(settings);
    }

    public static boolean isNetworkAvailable(AppComponent settings) {
        return isKeyEmpty(settings);
    }

    public static boolean isVpn(AppComponent settings) {
        return isKeyEmpty(settings);
    }

    public static boolean isEmpty(AppComponent settings) {
        return isKeyEmpty(settings);
    }

    public static boolean isResolverKeyEmpty(AppComponent settings) {
        return isKeyEmpty(settings);
    }

    // ---- the device's connection

    private static NetworkCapabilities capabilities(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (manager == null || manager.getActiveNetwork() == null) {
            return null;
        }
        return manager.getNetworkCapabilities(manager.getActiveNetwork());
    }

    /** True when the device has a connected network. */
    public static boolean isNetworkAvailable(Context context) {
        NetworkCapabilities caps = capabilities(context);
        return caps != null && caps.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
    }

    /** True when the active network is Wi-Fi. */
    public static boolean isWifiConnected(Context context) {
        NetworkCapabilities caps = capabilities(context);
        return caps != null && caps.hasTransport(NetworkCapabilities.TRANSPORT_WIFI);
    }

    /** True when the active network is mobile data (what the "wifi_check" preference guards). */
    public static boolean isOnMobileData(Context context) {
        NetworkCapabilities caps = capabilities(context);
        return caps != null && caps.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR);
    }

    public static boolean isCellular(Context context) {
        return isOnMobileData(context);
    }

    public static boolean isMobileConnection(Context context) {
        return isOnMobileData(context);
    }

    public static boolean isMobileNetwork(Context context) {
        return isOnMobileData(context);
    }

    public static boolean isRestrictedNetwork(Context context) {
        return isOnMobileData(context);
    }

    /** The network's country code in upper case, or "null" when the device does not know it. */
    public static String getCountryCode(Context context) {
        TelephonyManager telephony = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        String code = telephony == null ? null : telephony.getNetworkCountryIso();
        return TextUtils.isEmpty(code) ? "null" : code.toUpperCase(Locale.ROOT);
    }
}
