// Stand-in for the Appodeal SDK: an internal class the code reaches; its steps do nothing here.
package com.appodeal.ads;

public class s_2 {
    public static class d_2 {
        public static void a(d_2 target) {
        }
    }
}
