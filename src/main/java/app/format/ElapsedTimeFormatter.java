/*
 * Splits a count of seconds into days, hours, minutes and seconds and renders it with one of four
 * string-resource patterns, chosen by the largest non-zero unit. Every call reads the four
 * patterns from the Context into shared static fields while holding the shared lock, then formats
 * with the default locale.
 */
package app.format;

import android.content.Context;

import com.norviro.norviro.R;

import java.util.Formatter;
import java.util.Locale;
import java.util.concurrent.locks.ReentrantLock;

public final class ElapsedTimeFormatter {
    public static final ReentrantLock lock = new ReentrantLock();
    public static String formatSs = null;
    public static String formatMmSs = null;
    public static String formatHMmSs = null;
    public static String formatDHMm = null;

    /**
     * For example, 90061 gives 1 day with 3661 left, then 1 hour with 61 left, then 1 minute and 1
     * second. Since days is non-zero, the day pattern gets 1, 1 and 1, and the second is dropped.
     * Zero or negative input skips every split and reaches the seconds pattern unchanged.
     */
    public static String format(Context context, long elapsedTime) {
        long hours = 0;
        long days;
        if (elapsedTime >= 86400) {
            days = elapsedTime / 86400;
            elapsedTime -= 86400 * days;
        } else {
            days = 0;
        }
        if (elapsedTime >= 3600) {
            hours = elapsedTime / 3600;
            elapsedTime -= hours * 3600;
        }
        long minutes = 0;
        if (elapsedTime >= 60) {
            minutes = elapsedTime / 60;
            elapsedTime -= 60 * minutes;
        }
        StringBuilder formatBuilder = new StringBuilder(8);
        Formatter formatter = new Formatter(formatBuilder, Locale.getDefault());
        lock.lock();
        try {
            formatSs = context.getString(R.string.elapsed_time_format_ss);
            formatMmSs = context.getString(R.string.elapsed_time_format_mm_ss);
            formatHMmSs = context.getString(R.string.elapsed_time_format_h_mm_ss);
            formatDHMm = context.getString(R.string.elapsed_time_format_d_h_mm);
        } finally {
            lock.unlock();
        }
        return days > 0 ? formatter.format(formatDHMm, Long.valueOf(days), Long.valueOf(hours), Long.valueOf(minutes)).toString() : hours > 0 ? formatter.format(formatHMmSs, Long.valueOf(hours), Long.valueOf(minutes), Long.valueOf(elapsedTime)).toString() : minutes > 0 ? formatter.format(formatMmSs, Long.valueOf(minutes), Long.valueOf(elapsedTime)).toString() : formatter.format(formatSs, Long.valueOf(elapsedTime)).toString();
    }
}
