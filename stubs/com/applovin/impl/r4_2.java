// Stand-in for the AppLovin SDK: a consumer of values.
package com.applovin.impl;

public interface r4_2 {
    void accept(Object value);
}
