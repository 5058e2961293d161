// Stand-in for the InMobi SDK: an internal class the code reaches; its steps do nothing here.
package com.inmobi.media;

public class t7 {
    public static void a(z1_2 source, t7 target) {
    }
}
