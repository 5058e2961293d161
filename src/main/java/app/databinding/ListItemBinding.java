/*
 * Wraps a single list row and gives typed access to its container LinearLayout; it has no
 * variables and observes no fields.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ListItemBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout container;

    public ListItemBinding(Object _internalDecorBinding, View root, LinearLayout container) {
        super(_internalDecorBinding, root, 0);
        this.container = container;
    }
}
