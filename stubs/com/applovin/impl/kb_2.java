// Stand-in for the AppLovin SDK: an internal class the code reaches; its steps do nothing here.
package com.applovin.impl;

public class kb_2 {
    public static void f(kb_2 target) {
    }
}
