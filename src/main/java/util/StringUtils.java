/*
 * Null-tolerant helpers for UUID text and English lowercasing: the UUID helpers map null to null,
 * while the lowercase helpers map null to an empty string.
 */
package util;

import com.ibm.icu.util.n_2;

import java.util.Locale;
import java.util.UUID;

/**
 * Small shared string and UUID helpers.
 */
public final class StringUtils {

    public StringUtils() {
        new n_2();
    }

    public static String uuidToString(UUID value) {
        return value == null ? null : value.toString();
    }

    public static String toLowerEnglish(String value) {
        // Locale.ENGLISH gives the same result on every device; under a Turkish default locale,
        // "I" would lower to a dotless i.
        return value != null ? value.toLowerCase(Locale.ENGLISH) : "";
    }

    public static String normalize(String value) {
        return toLowerEnglish(value).trim();
    }

    public static UUID parseUuid(String value) {
        if (value == null) {
            return null;
        }
        try {
            return UUID.fromString(value);
        } catch (IllegalArgumentException ignored) {
            // Malformed text returns null just like null input, so callers cannot tell the two
            // cases apart.
            return null;
        }
    }

    public StringUtils(int i) {
    }
}
