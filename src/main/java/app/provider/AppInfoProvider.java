/*
 * Scans the installed applications on each get() and returns the ApplicationInfo of the first one
 * whose package name is in SNIFFER_PACKAGES, or null.
 */
package app.provider;

import android.app.Application;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import androidx.annotation.Nullable;

import dagger.internal.Factory;
import javax.inject.Provider;

import java.util.Arrays;
import java.util.List;

/**
 * The first installed traffic-capture (sniffer) app, or null when there is none. The splash shows
 * its name and stops while one is installed.
 */
public final class AppInfoProvider implements Factory {
    /**
     * Names are matched exactly with List.contains, so a package whose name differs in suffix or
     * case is not matched.
     */
    public static final List<String> SNIFFER_PACKAGES = Arrays.asList(
            "com.guoshi.httpcanary", "com.guoshi.httpcanary.premium", "app.greyshirts.sslcapture",
            "com.minhui.networkcapture", "com.minhui.networkcapture.pro", "jp.co.taosoftware.android.packetcapture",
            "com.emanuelef.remote_capture", "com.egorovandreyrm.pcapremote", "com.evbadroid.wicap",
            "com.evbadroid.wicapdemo", "com.packagesniffer.frtparlak", "com.httpwatch.httpwatchlite");

    public final AppModule module;
    public final Provider<Application> applicationProvider;

    public AppInfoProvider(AppModule module, Provider<Application> application) {
        this.module = module;
        this.applicationProvider = application;
    }

    @Override
    @Nullable
    public final Object get() {
        Application application = applicationProvider.get();
        module.getClass();
        PackageManager packageManager = application.getPackageManager();
        // GET_META_DATA includes each app's meta-data in the result; the scan follows the package
        // manager's order, so when several listed apps are installed that order decides which one
        // is returned.
        for (ApplicationInfo info : packageManager.getInstalledApplications(PackageManager.GET_META_DATA)) {
            if (SNIFFER_PACKAGES.contains(info.packageName)) {
                return info;
            }
        }
        // Reached only when no listed package is installed, which the @Nullable on get() declares.
        return null;
    }
}
