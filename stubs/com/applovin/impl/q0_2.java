// Stand-in for the AppLovin SDK: an extractor factory of its bundled player.
package com.applovin.impl;

public class q0_2 {
    /** The extractors this factory makes: none in the stand-in, which plays nothing. */
    public static k8_2[] e() {
        return new k8_2[0];
    }
}
