/*
 * Turns a byte count into display text with the platform's human-readable file size formatting, or
 * into the not_available string resource when the count is negative.
 */
package app.format;

import android.content.Context;
import android.text.format.Formatter;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norviro.norviro.R;

public final class FileSizeText {
    /**
     * A non-null format goes through String.format with the size text as its only argument.
     */
    public static void setFileSizeText(@NonNull TextView tv, long bytes, @Nullable String format) {
        Context context = tv.getContext();
        String text = formatFileSize(context, bytes);
        tv.setText(format != null ? String.format(format, text) : text);
    }

    public static String formatFileSize(@NonNull Context context, long bytes) {
        return bytes >= 0 ? Formatter.formatFileSize(context, bytes) : context.getString(R.string.not_available);
    }
}
