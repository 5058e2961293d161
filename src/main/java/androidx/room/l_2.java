package androidx.room;

/** Outlined string building: c appends the two parts to the builder and returns the text. */
public final class l_2 {
    private l_2() {
    }

    public static String c(StringBuilder builder, String first, String second) {
        builder.append(first);
        builder.append(second);
        return builder.toString();
    }
}
