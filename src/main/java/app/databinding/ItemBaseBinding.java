/*
 * Holds the three views of item_base.xml, each set once by a subclass constructor. Two static
 * entry points both use the default DataBindingComponent: inflate builds the layout, and bind
 * wraps a view already inflated from it.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norviro.norviro.R;

/**
 * Binding for item_base.xml, a row with a name, an address and a menu button.
 * SearchHistoryItemBinding is its implementation.
 */
public abstract class ItemBaseBinding extends ViewDataBinding {
    @NonNull
    public final ImageButton menu;
    @NonNull
    public final TextView name;
    @NonNull
    public final TextView url;

    protected ItemBaseBinding(Object _bindingComponent, View _root, ImageButton menu, TextView name, TextView url) {
        // The 0 means the binding observes no local fields.
        super(_bindingComponent, _root, 0);
        this.menu = menu;
        this.name = name;
        this.url = url;
    }

    @NonNull
    public static ItemBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ItemBaseBinding>inflateInternal(inflater, R.layout.item_base, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemBaseBinding bind(@NonNull View view) {
        // The view must come from R.layout.item_base; the result of ViewDataBinding.bind is cast
        // to this type.
        return (ItemBaseBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_base);
    }
}
