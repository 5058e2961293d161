package qp;

/**
 * A dotted version number ("5.0.8"), compared part by part as numbers; missing parts count as 0
 * and a part's leading digits are its value ("8-beta" is 8).
 */
public final class a_2 implements Comparable<a_2> {
    public final int[] parts;

    public a_2(String version) {
        String[] fields = version == null ? new String[0] : version.trim().split("\\.");
        parts = new int[fields.length];
        for (int i = 0; i < fields.length; i++) {
            String digits = fields[i].replaceFirst("^(\\d*).*$", "$1");
            parts[i] = digits.isEmpty() ? 0 : Integer.parseInt(digits);
        }
    }

    @Override
    public int compareTo(a_2 other) {
        int length = Math.max(parts.length, other.parts.length);
        for (int i = 0; i < length; i++) {
            int mine = i < parts.length ? parts[i] : 0;
            int theirs = i < other.parts.length ? other.parts[i] : 0;
            if (mine != theirs) {
                return Integer.compare(mine, theirs);
            }
        }
        return 0;
    }
}
