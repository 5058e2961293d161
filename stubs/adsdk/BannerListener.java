// Stand-in for the AdColony SDK (under the package name the code gives it): the banner listener.
package adsdk;

public abstract class BannerListener {
    public abstract void onRequestFilled(BannerView adView);

    public void onRequestNotFilled(AdZone zone) {
    }

    public void onOpened() {
    }

    public void onClosed() {
    }

    public void onClicked() {
    }

    public void onLeftApplication() {
    }
}
