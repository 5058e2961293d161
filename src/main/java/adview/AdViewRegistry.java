/*
 * Contract for taking an ad container and an ad view of type AdView, and for being told when that
 * view is ready.
 */
package adview;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import java.io.Serializable;

public interface AdViewRegistry<AdView extends View> extends Serializable {
    void registerAdContainer(@NonNull ViewGroup adContainer);

    void registerAdView(@NonNull AdView adView);

    void onAdViewReady(@NonNull AdView adView);
}
