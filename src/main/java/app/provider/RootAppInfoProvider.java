/*
 * Checks the installed applications against a fixed list of eight package names. It returns the
 * ApplicationInfo of a matching installed package, or null.
 */
package app.provider;

import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.annotation.Nullable;

import dagger.internal.Factory;
import javax.inject.Provider;

import java.util.Arrays;
import java.util.List;

public final class RootAppInfoProvider implements Factory {
    public final AppModule module;
    public final Provider<Application> applicationProvider;

    public RootAppInfoProvider(AppModule module, Provider<Application> applicationProvider) {
        this.module = module;
        this.applicationProvider = applicationProvider;
    }

    @Override
    @Nullable
    public final Object get() {
        // Typed as Context because only getPackageManager is needed.
        Context context = applicationProvider.get();
        module.getClass();
        PackageManager packageManager = context.getPackageManager();
        // Matching against these exact names is done by RootPackageFilter, which is built from
        // this list. Below API level 24 the list is never checked and null is returned, because
        // the stream calls used on the installed-app list exist only from API 24.
        List<String> rootPackages = Arrays.asList(new String[]{"com.thirdparty.superuser", "org.adaway", "eu.chainfire.supersu",
                "com.noshufou.android.su", "com.koushikdutta.superuser", "com.zachspong.temprootremovejb",
                "com.ramdroid.appquarantine", "com.topjohnwu.magisk"});
        // First installed app whose package is in the list above, or null
        return Build.VERSION.SDK_INT >= 24
                ? (ApplicationInfo) com.google.android.material.datepicker.j_2.a(packageManager.getInstalledApplications(128)
                .stream().filter(new RootPackageFilter(rootPackages)).findFirst()) : null;
    }
}
