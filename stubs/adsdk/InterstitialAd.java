// Stand-in for the AdColony SDK (under the package name the code gives it): an interstitial a request filled.
package adsdk;

public class InterstitialAd {
    public final String zoneId;

    public InterstitialAd(String zoneId) {
        this.zoneId = zoneId;
    }
}
