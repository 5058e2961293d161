// Stand-in for the VAST library (explorestack iab, under the package names the code gives it): its logger, writing to the Android log.
package core;

import android.util.Log;

public class Logger {
    public enum Level {
        debug,
        info,
        warning,
        error,
        none
    }

    private final String name;

    public Logger(String name) {
        this.name = name;
    }

    public void log(Level level, String tag, String format, Object... args) {
        String message = "[" + tag + "] " + (args == null || args.length == 0 ? format : String.format(format, args));
        switch (level) {
            case debug:
                Log.d(name, message);
                break;
            case info:
                Log.i(name, message);
                break;
            case warning:
                Log.w(name, message);
                break;
            case error:
                Log.e(name, message);
                break;
            default:
                break;
        }
    }

    public void error(String tag, Throwable throwable) {
        Log.e(name, "[" + tag + "]", throwable);
    }
}
