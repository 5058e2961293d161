// Stand-in for the AppLovin SDK: the settings an initialisation starts from.
package com.applovin.sdk;

public class AppLovinSdkInitializationConfiguration {
}
