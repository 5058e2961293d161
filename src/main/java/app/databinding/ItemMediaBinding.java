/*
 * Exposes the icon image and title text of the item_media layout as final fields. It builds
 * instances by inflating that layout or by wrapping a view already inflated from it. Each overload
 * delegates down to the library call that carries the layout id, supplying the default binding
 * component when none is passed. Unlike the episode and movie bindings, it declares no variables.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.norviro.norviro.R;

/**
 * Binding for item_media.xml: the views its callers use.
 */
public abstract class ItemMediaBinding extends ViewDataBinding {
    @NonNull
    public final ImageView icon;
    @NonNull
    public final TextView title;

    /**
     * Receives the two views the concrete subclass located and stores them once. The field count
     * is forwarded to the library base.
     */
    protected ItemMediaBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView icon, TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.title = title;
    }

    @NonNull
    public static ItemMediaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default component, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemMediaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Returns the binding the library registered for this layout id. A non-null root with
        // attachToRoot false only lends layout parameters.
        return ViewDataBinding.<ItemMediaBinding>inflateInternal(inflater, R.layout.item_media, root, attachToRoot, component);
    }

    @NonNull
    public static ItemMediaBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attachment, so the caller decides where the returned root goes.
        return inflate(inflater, null, false);
    }

    public static ItemMediaBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemMediaBinding bind(@NonNull View view, @Nullable Object component) {
        // Reuses an inflated view of this layout instead of inflating a new one.
        return (ItemMediaBinding) ViewDataBinding.bind(component, view, R.layout.item_media);
    }
}
