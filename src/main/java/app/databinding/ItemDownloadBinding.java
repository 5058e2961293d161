/*
 * Holds the button and title of item_download.xml, each set once by the subclass constructor, and
 * offers inflate and bind overloads. Those without a component fill in the default
 * DataBindingComponent and hand off to the four-argument inflate or the two-argument bind, which
 * tie the binding to R.layout.item_download.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.norviro.norviro.R;

/**
 * Binding for item_download.xml: the views its callers use.
 */
public abstract class ItemDownloadBinding extends ViewDataBinding {
    @NonNull
    public final Button button;
    @NonNull
    public final TextView title;

    protected ItemDownloadBinding(Object _bindingComponent, View _root, int _localFieldCount, Button button, TextView title) {
        // The subclass passes 0, as it observes no local fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.button = button;
        this.title = title;
    }

    @NonNull
    public static ItemDownloadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemDownloadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemDownloadBinding>inflateInternal(inflater, R.layout.item_download, root, attachToRoot, component);
    }

    @NonNull
    public static ItemDownloadBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller adds the root view itself.
        return inflate(inflater, null, false);
    }

    public static ItemDownloadBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemDownloadBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an inflated item_download layout; the result is cast to
        // this type.
        return (ItemDownloadBinding) ViewDataBinding.bind(component, view, R.layout.item_download);
    }
}
