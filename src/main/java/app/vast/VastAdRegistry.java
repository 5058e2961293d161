/*
 * Keeps ad holders as weak keys so they can be found by id without keeping them alive.
 */
package app.vast;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import java.util.Map;
import java.util.WeakHashMap;

public final class VastAdRegistry {

    public static final WeakHashMap<VastAdHolder, Object> ads = new WeakHashMap<>();

    @Nullable
    public static synchronized VastAdHolder findAdByAdId(@Nullable String adId) {
        // Null or empty ids return null without scanning; otherwise the first holder whose id
        // equals adId is returned, in the map's unspecified iteration order.
        if (TextUtils.isEmpty(adId)) return null;
        for (Map.Entry<VastAdHolder, Object> entry : ads.entrySet()) {
            VastAdHolder ad_el = entry.getKey();
            if (ad_el.id.equals(adId)) {
                return ad_el;
            }
        }
        return null;
    }
}
