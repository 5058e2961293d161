// Stand-in for the AppLovin SDK: an internal class the code reaches; its steps do nothing here.
package com.applovin.impl;

public class sr_2 {
    public static void g(com.applovin.impl.sdk.j_2 sdk) {
    }
}
