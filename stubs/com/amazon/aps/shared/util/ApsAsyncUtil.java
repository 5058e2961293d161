// Stand-in for the Amazon Publisher Services SDK: its background-work helper.
package com.amazon.aps.shared.util;

public class ApsAsyncUtil {
    /** Work run off the main thread that returns a result. */
    public interface ApsReturnRunnable {
        Object run_2();
    }
}
