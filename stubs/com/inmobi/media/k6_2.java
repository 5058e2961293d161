// Stand-in for the InMobi SDK: an internal class the code reaches; its steps do nothing here.
package com.inmobi.media;

public class k6_2 {
    public static void a(k6_2 target) {
    }
}
