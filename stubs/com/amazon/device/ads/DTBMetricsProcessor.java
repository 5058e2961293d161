// Stand-in for the Amazon Publisher Services SDK: an internal class the code reaches; its steps do nothing here.
package com.amazon.device.ads;

import java.util.List;

public class DTBMetricsProcessor {
    public static void a(DTBMetricsProcessor processor, List<?> metrics) {
    }
}
