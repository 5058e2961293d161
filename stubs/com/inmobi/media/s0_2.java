// Stand-in for the InMobi SDK: an internal class the code reaches; its steps do nothing here.
package com.inmobi.media;

public class s0_2 {
    public static void a(s0_2 target) {
    }
}
