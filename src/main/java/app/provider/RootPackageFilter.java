package app.provider;

import android.content.pm.ApplicationInfo;

import java.util.List;
import java.util.function.Predicate;

/**
 * Keeps the installed applications whose package is one of the listed ones.
 */
public final class RootPackageFilter implements Predicate<ApplicationInfo> {
    public final List<String> packages;

    public RootPackageFilter(List<String> packages) {
        this.packages = packages;
    }

    @Override
    public boolean test(ApplicationInfo info) {
        return packages.contains(info.packageName);
    }
}
