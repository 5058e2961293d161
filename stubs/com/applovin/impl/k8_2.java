// Stand-in for the AppLovin SDK: a media extractor of its bundled player.
package com.applovin.impl;

public interface k8_2 {
}
