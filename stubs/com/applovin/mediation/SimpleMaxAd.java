// Stand-in for the AppLovin MAX SDK: the ad, error and reward values the stand-in ad objects report.
package com.applovin.mediation;

/** Plain values handed to the listeners; nothing here comes from a network. */
public final class SimpleMaxAd implements MaxAd {
    private final String adUnitId;

    public SimpleMaxAd(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    @Override
    public String toString() {
        return "MaxAd{adUnitId=" + adUnitId + "}";
    }

    /** An error with a code and a message. */
    public static MaxError error(final int code, final String message) {
        return new MaxError() {
            @Override
            public String toString() {
                return "MaxError{code=" + code + ", message=" + message + "}";
            }
        };
    }

    /** The reward of a rewarded ad. */
    public static MaxReward reward() {
        return new MaxReward() { };
    }
}
