// Stand-in for the AppLovin SDK: the configuration an initialisation reports.
package com.applovin.sdk;

public interface AppLovinSdkConfiguration {
}
