/*
 * Routes VAST logging to one shared Logger named VastLog. debug and error pass a tag, a format
 * string and arguments at the matching level, and logException passes a throwable.
 */
package app.vast;

import core.Logger;

public final class VastLog {

    public static final Logger logger = new Logger("VastLog");

    public static void debug(String tag, String format, Object... args) {
        Logger vastLog = logger;
        vastLog.log(Logger.Level.debug, tag, format, args);
    }

    public static void error(String tag, String format, Object... args) {
        Logger vastLog = logger;
        vastLog.log(Logger.Level.error, tag, format, args);
    }

    public static void logException(String tag, Throwable throwable) {
        logger.error(tag, throwable);
    }
}
