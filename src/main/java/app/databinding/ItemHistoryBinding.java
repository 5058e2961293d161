/*
 * Holds the resume progress bar, its layout and the time-remaining text of item_history.xml, each
 * set once by the subclass constructor. The inflate and bind overloads without a component pass
 * the default DataBindingComponent and forward to the four-argument inflate or the two-argument
 * bind, which tie the result to R.layout.item_history.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.norviro.norviro.R;

/**
 * Binding for item_history.xml: the views its callers use.
 */
public abstract class ItemHistoryBinding extends ViewDataBinding {
    @NonNull
    public final ProgressBar resumeProgressBar;
    @NonNull
    public final LinearLayout resumeProgressLayout;
    @NonNull
    public final TextView timeRemaining;

    protected ItemHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount, ProgressBar resumeProgressBar, LinearLayout resumeProgressLayout, TextView timeRemaining) {
        // The subclass passes 0: no local fields are observed.
        super(_bindingComponent, _root, _localFieldCount);
        this.resumeProgressBar = resumeProgressBar;
        this.resumeProgressLayout = resumeProgressLayout;
        this.timeRemaining = timeRemaining;
    }

    @NonNull
    public static ItemHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Every inflate overload ends here with the layout id fixed.
        return ViewDataBinding.<ItemHistoryBinding>inflateInternal(inflater, R.layout.item_history, root, attachToRoot, component);
    }

    @NonNull
    public static ItemHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and not attached; the caller adds the returned root.
        return inflate(inflater, null, false);
    }

    public static ItemHistoryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemHistoryBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an item_history layout; the result is cast to this type.
        return (ItemHistoryBinding) ViewDataBinding.bind(component, view, R.layout.item_history);
    }
}
