// Stand-in for the Google IMA SDK: an event of ad playback.
package com.google.ads.interactivemedia.v3.api;

public interface AdEvent {
    AdEventType getType();

    Ad getAd();

    interface AdEventListener {
        void onAdEvent(AdEvent adEvent);
    }

    enum AdEventType {
        ALL_ADS_COMPLETED,
        AD_BREAK_ENDED,
        AD_PERIOD_ENDED,
        AD_PERIOD_STARTED,
        AD_PROGRESS,
        COMPLETED,
        FIRST_QUARTILE,
        MIDPOINT,
        SKIPPED,
        STARTED,
        THIRD_QUARTILE
    }
}
