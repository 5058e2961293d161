package com.ibm.icu.text;

/** Outlined string building: the number followed by the text, as one string. */
public final class x_2 {
    private x_2() {
    }

    public static String l(int number, String text) {
        StringBuilder builder = new StringBuilder();
        builder.append(number);
        builder.append(text);
        return builder.toString();
    }
}
