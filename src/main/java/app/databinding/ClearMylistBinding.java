/*
 * Gives typed access to the two buttons of the clear_mylist layout and creates or attaches that
 * binding. Every inflate overload ends in inflateInternal with R.layout.clear_mylist, and both
 * bind overloads end in ViewDataBinding.bind with the same id. Overloads that take no component
 * use DataBindingUtil's default one. A subclass supplies the button instances through the
 * protected constructor.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.norviro.norviro.R;

/**
 * Binding for clear_mylist.xml: the views its callers use.
 */
public abstract class ClearMylistBinding extends ViewDataBinding {
    /** bt_close: the dialogs that look it up by id close with it too. */
    @NonNull
    public final Button cancelButton;
    /** bt_getcode: the dialogs that look it up by id confirm with it too. */
    @NonNull
    public final Button confirmButton;

    /**
     * The subclass passes views it has already mapped; _localFieldCount is the number of observed
     * fields, which ClearMylistBindingImpl gives as 0.
     */
    protected ClearMylistBinding(Object _bindingComponent, View _root, int _localFieldCount, Button cancelButton, Button confirmButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cancelButton = cancelButton;
        this.confirmButton = confirmButton;
    }

    @NonNull
    public static ClearMylistBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default component, then defers to the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ClearMylistBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ClearMylistBinding>inflateInternal(inflater, R.layout.clear_mylist, root, attachToRoot, component);
    }

    @NonNull
    public static ClearMylistBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent with attachToRoot false returns a detached tree, which the caller must add
        // to a hierarchy itself.
        return inflate(inflater, null, false);
    }

    public static ClearMylistBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ClearMylistBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view is the root of an inflated clear_mylist layout.
        return (ClearMylistBinding) ViewDataBinding.bind(component, view, R.layout.clear_mylist);
    }
}
