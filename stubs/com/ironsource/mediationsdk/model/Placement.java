// Stand-in for the ironSource (LevelPlay) SDK: the placement a rewarded show was made for.
package com.ironsource.mediationsdk.model;

public class Placement {
    private final String placementName;

    public Placement(String placementName) {
        this.placementName = placementName;
    }

    @Override
    public String toString() {
        return "Placement{name=" + placementName + "}";
    }
}
