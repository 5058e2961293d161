// Stand-in for the InMobi SDK: an internal class the code reaches; its steps do nothing here.
package com.inmobi.media;

public class m1_2 {
    public static void e(m1_2 target) {
    }
}
