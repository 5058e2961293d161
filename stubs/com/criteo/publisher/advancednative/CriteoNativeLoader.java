// Stand-in for the Criteo SDK: its native ad loader; its steps do nothing here.
package com.criteo.publisher.advancednative;

public class CriteoNativeLoader {
    public static void b(CriteoNativeLoader loader) {
    }
}
