// Stand-in for the Renlarix ads SDK: its VAST ad renderer; its steps do nothing here.
package com.renlarix.sdk.vast;

import java.util.List;

public class VastAdRenderer {
    public static void b(VastAdRenderer renderer, List<?> obstructions) {
    }
}
