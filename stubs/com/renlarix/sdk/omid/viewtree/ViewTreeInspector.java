// Stand-in for the Renlarix ads SDK: its view-tree inspector.
package com.renlarix.sdk.omid.viewtree;

import java.util.List;

public class ViewTreeInspector {
    /** Told when the views covering an ad change. */
    public interface ObstructionsChangeListener {
        void onChanged(List<?> obstructions);
    }
}
