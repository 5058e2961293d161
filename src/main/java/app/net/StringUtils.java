package app.net;

import java.util.Arrays;
import java.util.List;

/** Field checks used when validating authentication request and response messages. */
public final class StringUtils {
    // List 1: transaction statuses a completed challenge may carry.
    private static final List<String> TRANS_STATUS = Arrays.asList("Y", "N");
    // List 2: the ACS user-interface types.
    private static final List<String> ACS_UI_TYPE = Arrays.asList("01", "02", "03", "04", "05");

    private StringUtils() {
    }

    /** True when the value is set and not empty. */
    public static boolean isPresent(String value) {
        return value != null && !value.isEmpty();
    }

    /** True when the value is set and holds more than blanks. */
    public static boolean isNotEmpty(String value) {
        return value != null && !value.trim().isEmpty();
    }

    /** True when the value is one of the values allowed under the numbered list. */
    public static boolean isAllowedValue(int list, String value) {
        if (value == null) {
            return false;
        }
        switch (list) {
            case 1:
                return TRANS_STATUS.contains(value);
            case 2:
                return ACS_UI_TYPE.contains(value);
            default:
                return false;
        }
    }
}
