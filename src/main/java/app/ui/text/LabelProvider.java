/*
 * Supplies a non-null display label, resolved against the Context passed in.
 */
package app.ui.text;

import android.content.Context;

import org.jetbrains.annotations.NotNull;

public interface LabelProvider {
    @NotNull
    String getLabel(@NotNull Context context);
}
