/*
 * Abstract base for the binding of a cast entry: a round image, its layout and the person's name.
 * The inflate overloads end in inflateInternal with the item_popular_casters layout. The bind
 * overloads wrap a view that is already inflated, and on both paths the concrete binding fills the
 * fields through the protected constructor.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.mikhaellopez.circularimageview.CircularImageView;
import com.norviro.norviro.R;

/**
 * Binding for item_popular_casters.xml: the views its callers use.
 */
public abstract class CastItemBinding extends ViewDataBinding {
    @NonNull
    public final CircularImageView castImage;
    @NonNull
    public final LinearLayout castLayout;
    @NonNull
    public final TextView castName;

    protected CastItemBinding(Object _bindingComponent, View _root, int _localFieldCount, CircularImageView castImage, LinearLayout castLayout, TextView castName) {
        // _localFieldCount is how many observable fields the subclass watches; the concrete
        // binding passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.castImage = castImage;
        this.castLayout = castLayout;
        this.castName = castName;
    }

    @NonNull
    public static CastItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default component, which is null unless one was set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CastItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With a parent given and attachToRoot false, the item gets the parent's layout params
        // without being added to it.
        return ViewDataBinding.<CastItemBinding>inflateInternal(inflater, R.layout.item_popular_casters, root, attachToRoot, component);
    }

    @NonNull
    public static CastItemBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attach, so the item's root gets no parent layout params.
        return inflate(inflater, null, false);
    }

    public static CastItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static CastItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an item_popular_casters layout; the result is cast to this
        // type.
        return (CastItemBinding) ViewDataBinding.bind(component, view, R.layout.item_popular_casters);
    }
}
