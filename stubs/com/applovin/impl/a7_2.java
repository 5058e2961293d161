// Stand-in for the AppLovin SDK: an internal class the code reaches; its steps do nothing here.
package com.applovin.impl;

public class a7_2 {
    public static class a_2 {
        public void a() {
        }

        public void c() {
        }
    }
}
