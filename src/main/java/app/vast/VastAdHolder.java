// Stand-in for the VAST library (explorestack iab, under the package names the code gives it): a VAST request; a load reports loaded, nothing is fetched.
package app.vast;

import android.content.Context;

import java.util.UUID;

public class VastAdHolder {
    public final String id = UUID.randomUUID().toString();
    public FacebookAdListener adListener;
    /** The VAST document this request loads. */
    public String vastAd;

    public void loadVastAd(Context context, String vastAd, VastLoadListener listener) {
        this.vastAd = vastAd;
        if (listener != null) {
            listener.onVastLoaded(this);
        }
    }
}
