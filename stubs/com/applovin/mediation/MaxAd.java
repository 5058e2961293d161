// Stand-in for the AppLovin MAX SDK: an ad that a MAX ad object loaded.
package com.applovin.mediation;

public interface MaxAd {
}
