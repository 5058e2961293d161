// Stand-in for the AdColony SDK (under the package name the code gives it): a banner view; it draws nothing.
package adsdk;

import android.content.Context;
import android.widget.FrameLayout;

public class BannerView extends FrameLayout {
    public BannerView(Context context) {
        super(context);
    }
}
