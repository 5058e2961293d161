/*
 * Holds typed references to list_item_cast's four views and offers static ways to obtain the
 * binding. The inflate overloads all reach ViewDataBinding.inflateInternal with
 * R.layout.list_item_cast. The bind overloads hand an existing view and the same layout id to
 * ViewDataBinding.bind. The component argument may be null, and the shorter overloads supply
 * DataBindingUtil's default.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.norviro.norviro.R;

/**
 * Binding for list_item_cast.xml: the views its callers use.
 */
public abstract class ListItemCastBinding extends ViewDataBinding {
    @NonNull
    public final ImageView castImage;
    @NonNull
    public final TextView castName;
    @NonNull
    public final TextView characterName;
    @NonNull
    public final LinearLayout itemLayout;

    /**
     * Parameters arrive in the same order as the fields, each already cast by the concrete
     * binding; _localFieldCount goes to the base class.
     */
    protected ListItemCastBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView castImage, TextView castName, TextView characterName, LinearLayout itemLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.castImage = castImage;
        this.castName = castName;
        this.characterName = characterName;
        this.itemLayout = itemLayout;
    }

    @NonNull
    public static ListItemCastBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ListItemCastBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ListItemCastBinding>inflateInternal(inflater, R.layout.list_item_cast, root, attachToRoot, component);
    }

    @NonNull
    public static ListItemCastBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent, so nothing is attached and the caller adds the row itself.
        return inflate(inflater, null, false);
    }

    public static ListItemCastBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ListItemCastBinding bind(@NonNull View view, @Nullable Object component) {
        // Casting assumes the view came from list_item_cast.
        return (ListItemCastBinding) ViewDataBinding.bind(component, view, R.layout.list_item_cast);
    }
}
