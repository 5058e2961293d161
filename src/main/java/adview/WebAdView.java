/*
 * Fixes the ad view type of AdViewRegistry to WebView.
 */
package adview;

import android.webkit.WebView;

public interface WebAdView extends AdViewRegistry<WebView> {

}
