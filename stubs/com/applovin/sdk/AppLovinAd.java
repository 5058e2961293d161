// Stand-in for the AppLovin SDK: an ad the AppLovin SDK holds.
package com.applovin.sdk;

public interface AppLovinAd {
}
