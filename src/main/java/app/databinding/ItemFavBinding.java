/*
 * Holds the eleven views of item_fav.xml, each set once from the subclass constructor and never
 * reassigned. The static inflate and bind overloads that take no component pass the default
 * DataBindingComponent. All of them end in inflateInternal or ViewDataBinding.bind with
 * R.layout.item_fav, so the returned object is the binding for that layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.mikhaellopez.circularimageview.CircularImageView;
import com.norviro.norviro.R;

/**
 * Binding for item_fav.xml: the views its callers use.
 */
public abstract class ItemFavBinding extends ViewDataBinding {
    @NonNull
    public final ImageButton actionButton;
    @NonNull
    public final LinearLayout actionView;
    @NonNull
    public final CircularImageView avatar;
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final com.norviro.norviro.util.GridItemImageView poster;
    /**
     * Not found by id: ItemFavBindingImpl fills it from slot 0, the layout's root view.
     */
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final TextView subtitle;
    @NonNull
    public final TextView title;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final LinearLayout itemLayout;

    /**
     * Parameters come in field order; rootLayout sits between poster and subtitle, so an
     * implementation must pass the root there.
     */
    protected ItemFavBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageButton actionButton, LinearLayout actionView, CircularImageView avatar, LinearLayout container, ImageView imageView, com.norviro.norviro.util.GridItemImageView poster, LinearLayout rootLayout, TextView subtitle, TextView title, TextView titleText, LinearLayout itemLayout) {
        // 0 observed local fields, as the implementation passes.
        super(_bindingComponent, _root, _localFieldCount);
        this.actionButton = actionButton;
        this.actionView = actionView;
        this.avatar = avatar;
        this.container = container;
        this.imageView = imageView;
        this.poster = poster;
        this.rootLayout = rootLayout;
        this.subtitle = subtitle;
        this.title = title;
        this.titleText = titleText;
        this.itemLayout = itemLayout;
    }

    @NonNull
    public static ItemFavBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemFavBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Every inflate overload ends here; the component may be null and is passed on as given.
        return ViewDataBinding.<ItemFavBinding>inflateInternal(inflater, R.layout.item_fav, root, attachToRoot, component);
    }

    @NonNull
    public static ItemFavBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and not attached, so the caller places the returned root.
        return inflate(inflater, null, false);
    }

    public static ItemFavBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemFavBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an item_fav layout; the result is cast to this type.
        return (ItemFavBinding) ViewDataBinding.bind(component, view, R.layout.item_fav);
    }
}
