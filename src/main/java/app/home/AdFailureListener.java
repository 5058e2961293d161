/*
 * Ignores ad load failures; every other AdListener callback keeps the base class behaviour.
 */
package app.home;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

import org.jetbrains.annotations.NotNull;

public final class AdFailureListener extends AdListener {
    @Override
    public final void onAdFailedToLoad(@NotNull LoadAdError loadAdError) {}
}
