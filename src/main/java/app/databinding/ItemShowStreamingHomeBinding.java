/*
 * Offers typed handles to the seven views of the item_show_streaming_home layout, among them a
 * circular image view from a third-party library. It creates instances by inflating that layout or
 * by binding a view that already exists. Each overload ends in a single library call carrying the
 * layout id and a binding component; the default one is used when the caller passes none. The
 * class declares no binding variables, and besides the views it carries only a constant integer.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.mikhaellopez.circularimageview.CircularImageView;
import com.norviro.norviro.R;

/**
 * Binding for item_show_streaming_home.xml: the views its callers use.
 */
public abstract class ItemShowStreamingHomeBinding extends ViewDataBinding {
    /**
     * Typed as the library's circular image view, so the layout's widget under this id must be
     * that class for the subclass cast to succeed.
     */
    @NonNull
    public final CircularImageView avatar;
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final ImageView image;
    @NonNull
    public final TextView languageButton;
    @NonNull
    public final TextView title;
    @NonNull
    public final TextView vipLabel;
    @NonNull
    public final CardView card;
    /** Read by callers; always 0. */
    public static final int flags = 0;

    /**
     * Stores the seven located views once, in parameter order. Three of them share TextView, so
     * argument order alone keeps languageButton, title and vipLabel apart.
     */
    protected ItemShowStreamingHomeBinding(Object _bindingComponent, View _root, int _localFieldCount, CircularImageView avatar, LinearLayout container, ImageView image, TextView languageButton, TextView title, TextView vipLabel, CardView card) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatar = avatar;
        this.container = container;
        this.image = image;
        this.languageButton = languageButton;
        this.title = title;
        this.vipLabel = vipLabel;
        this.card = card;
    }

    @NonNull
    public static ItemShowStreamingHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default component, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemShowStreamingHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The library inflates the layout and returns the binding registered for its id. With
        // attachToRoot false, the caller attaches the root.
        return ViewDataBinding.<ItemShowStreamingHomeBinding>inflateInternal(inflater, R.layout.item_show_streaming_home, root, attachToRoot, component);
    }

    @NonNull
    public static ItemShowStreamingHomeBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attachment.
        return inflate(inflater, null, false);
    }

    public static ItemShowStreamingHomeBinding bind(@NonNull View view) {
        // Binds an existing view with the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemShowStreamingHomeBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the library returning this binding type for the layout id.
        return (ItemShowStreamingHomeBinding) ViewDataBinding.bind(component, view, R.layout.item_show_streaming_home);
    }
}
