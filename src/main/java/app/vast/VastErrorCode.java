/*
 * Wraps a VAST error number in an object and predefines the standard codes as constants. toString
 * gives the bare number, for example "303" for NO_ADS_ERROR.
 */
package app.vast;

import androidx.annotation.NonNull;

public final class VastErrorCode {
    /**
     * equals is not overridden, so two instances with the same code are equal only if they are the
     * same object.
     */
    public final int code;

    public VastErrorCode(int code) {
        this.code = code;
    }

    @NonNull
    @Override
    public String toString() {
        return String.valueOf(code);
    }

    /**
     * Codes group by hundreds: 1xx parsing, 2xx linearity, 3xx wrapper and no-ad, 4xx media and
     * display, 6xx unsupported media, 9xx undefined.
     */
    public static final VastErrorCode XML_PARSE_ERROR = new VastErrorCode(100);
    public static final VastErrorCode SCHEMA_VALIDATION_ERROR = new VastErrorCode(101);
    public static final VastErrorCode LINEARITY_ERROR = new VastErrorCode(202);
    public static final VastErrorCode WRAPPER_LIMIT_ERROR = new VastErrorCode(300);
    public static final VastErrorCode WRAPPER_TIMEOUT_ERROR = new VastErrorCode(301);
    public static final VastErrorCode WRAPPER_ERROR = new VastErrorCode(302);
    public static final VastErrorCode NO_ADS_ERROR = new VastErrorCode(303);
    public static final VastErrorCode MEDIA_NOT_FOUND_ERROR = new VastErrorCode(403);
    public static final VastErrorCode DISPLAY_ERROR = new VastErrorCode(405);
    public static final VastErrorCode UNSUPPORTED_MEDIA_ERROR = new VastErrorCode(600);
    public static final VastErrorCode UNDEFINED_ERROR = new VastErrorCode(900);
}
