// Stand-in for the ironSource (LevelPlay) SDK: what a callback says about the ad.
package com.ironsource.mediationsdk.adunit.adapter.utility;

public class AdInfo {
    private final String adUnit;

    public AdInfo(String adUnit) {
        this.adUnit = adUnit;
    }

    @Override
    public String toString() {
        return "AdInfo{adUnit=" + adUnit + "}";
    }
}
