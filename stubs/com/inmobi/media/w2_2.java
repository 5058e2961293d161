// Stand-in for the InMobi SDK: an internal class the code reaches; its steps do nothing here.
package com.inmobi.media;

public class w2_2 {
    public static void a(w2_2 target) {
    }
}
