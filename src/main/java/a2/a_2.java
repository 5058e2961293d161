package a2;

/** Outlined string building: e joins the two parts. */
public final class a_2 {
    private a_2() {
    }

    public static String e(String first, String second) {
        StringBuilder builder = new StringBuilder();
        builder.append(first);
        builder.append(second);
        return builder.toString();
    }
}
