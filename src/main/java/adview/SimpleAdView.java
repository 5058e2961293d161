/*
 * Fixes the ad view type of AdViewRegistry to any plain View.
 */
package adview;

import android.view.View;

public interface SimpleAdView extends AdViewRegistry<View> {

}
