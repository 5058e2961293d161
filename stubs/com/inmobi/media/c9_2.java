// Stand-in for the InMobi SDK: an internal class the code reaches; its steps do nothing here.
package com.inmobi.media;

public class c9_2 {
    public static void B(c9_2 target) {
    }

    public static void D(c9_2 target) {
    }
}
