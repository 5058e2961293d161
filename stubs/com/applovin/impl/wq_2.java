// Stand-in for the AppLovin SDK: an internal class the code reaches; its steps do nothing here.
package com.applovin.impl;

public class wq_2 {
    public static class a_2 {
        public static void g(a_2 target, n5_2 value) {
        }
    }
}
