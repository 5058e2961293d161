// Stand-in for the AdColony SDK (under the package name the code gives it): the interstitial listener.
package adsdk;

public abstract class InterstitialListener {
    public abstract void onRequestFilled(InterstitialAd ad);

    public void onRequestNotFilled(AdZone zone) {
    }

    public void onOpened(InterstitialAd ad) {
    }

    public void onClosed(InterstitialAd ad) {
    }

    public void onExpiring(InterstitialAd ad) {
    }

    public void onUpdated(InterstitialAd ad) {
    }

    public void onLeftApplication(InterstitialAd ad) {
    }

    public void onClicked(InterstitialAd ad) {
    }
}
