// Stand-in for the InMobi SDK: an internal class the code reaches; its steps do nothing here.
package com.inmobi.media;

public class wd_2 {
    public static void a(wd_2 target) {
    }
}
