// Stand-in for the AppLovin SDK: a native ad the SDK holds.
package com.applovin.impl;

public class tl_2 {
}
