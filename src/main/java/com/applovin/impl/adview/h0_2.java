package com.applovin.impl.adview;

/** Outlined string building: f starts a builder with the three parts, for the caller to go on. */
public final class h0_2 {
    private h0_2() {
    }

    public static StringBuilder f(String first, String second, String third) {
        StringBuilder builder = new StringBuilder(first);
        builder.append(second);
        builder.append(third);
        return builder;
    }
}
