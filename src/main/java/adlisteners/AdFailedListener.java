/*
 * A failed ad load is ignored: the one callback this listener overrides has an empty body.
 */
package adlisteners;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

import org.jetbrains.annotations.NotNull;

public final class AdFailedListener extends AdListener {
    @Override
    public final void onAdFailedToLoad(@NotNull LoadAdError loadAdError) {
    }
}
