package com.ibm.icu.text;

/**
 * Outlined check of the graph's providers: f fails when a provider is about to hand out null,
 * which no non-nullable @Provides method may do.
 */
public final class v0_2 {
    private v0_2() {
    }

    public static void f(Object provided) {
        if (provided == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
    }
}
