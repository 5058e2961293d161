// Stand-in for the InMobi SDK: an internal class the code reaches; its steps do nothing here.
package com.inmobi.media;

import java.util.HashMap;

public class qc {
    public static void a(HashMap<?, ?> values) {
    }
}
