/*
 * Exposes the two views of layout_networks as public fields and offers static factories that
 * either inflate that layout or wrap a view already inflated from it. The inflate overloads all
 * end in the four-argument one, and the bind overloads end in ViewDataBinding.bind. The layout id
 * therefore appears only in those two calls. LayoutNetworksBindingImpl supplies the actual views
 * through the protected constructor.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.norviro.norviro.R;

/**
 * Binding for layout_networks.xml: the views its callers use.
 */
public abstract class LayoutNetworksBinding extends ViewDataBinding {
    @NonNull
    public final TextView emptyView;
    @NonNull
    public final RecyclerView recyclerView;

    /**
     * _localFieldCount goes to the base class; the two views are kept as final fields and never
     * reassigned.
     */
    protected LayoutNetworksBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView emptyView, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyView = emptyView;
        this.recyclerView = recyclerView;
    }

    @NonNull
    public static LayoutNetworksBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the component registered with DataBindingUtil as the default.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutNetworksBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The single place where inflation names layout_networks; the other inflate overloads
        // delegate here.
        return ViewDataBinding.<LayoutNetworksBinding>inflateInternal(inflater, R.layout.layout_networks, root, attachToRoot, component);
    }

    @NonNull
    public static LayoutNetworksBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent and false for attach, so the caller must add the returned root to a
        // container itself.
        return inflate(inflater, null, false);
    }

    public static LayoutNetworksBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static LayoutNetworksBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of a layout_networks inflation; the result is cast to this
        // type.
        return (LayoutNetworksBinding) ViewDataBinding.bind(component, view, R.layout.layout_networks);
    }
}
