/*
 * Exposes the seven views of a related-item card (layout, poster, premium badge, rating bar,
 * release and title texts, and the card itself) and an opaque state object. The subclass
 * implements setState to store the value in mState and request a rebind, and getState reads the
 * stored value back. Every inflate overload reaches inflateInternal with R.layout.item_relateds,
 * and both bind overloads use ViewDataBinding.bind with that id. The constructor assigns the view
 * fields once, from views the subclass has already mapped.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.norviro.norviro.R;

/**
 * Binding for item_relateds.xml: the views its callers use.
 */
public abstract class RelatedItemBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout itemLayout;
    @NonNull
    public final ImageView posterImage;
    @NonNull
    public final TextView premiumBadge;
    @NonNull
    public final RatingBar ratingBar;
    @NonNull
    public final TextView releaseText;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final CardView rootLayout;
    /**
     * Written by setState in RelatedItemBindingImpl. It stays null until setState is first called,
     * and it is typed Object, so any value is accepted.
     */
    @Nullable
    protected Object mState;

    /**
     * The subclass passes the views in the order of its slot table. Here rootLayout is the
     * CardView taken from slot 7.
     */
    protected RelatedItemBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout itemLayout, ImageView posterImage, TextView premiumBadge, RatingBar ratingBar, TextView releaseText, TextView titleText, CardView rootLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemLayout = itemLayout;
        this.posterImage = posterImage;
        this.premiumBadge = premiumBadge;
        this.ratingBar = ratingBar;
        this.releaseText = releaseText;
        this.titleText = titleText;
        this.rootLayout = rootLayout;
    }

    /** Stores the value; the layout has no expressions, so nothing else reads it. */
    public abstract void setState(@Nullable Object value);

    @Nullable
    public Object getState() {
        // Returns whatever setState last stored, or null if setState was never called.
        return mState;
    }

    @NonNull
    public static RelatedItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component when the caller has none.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RelatedItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates item_relateds and returns the binding the library creates for
        // it.
        return ViewDataBinding.<RelatedItemBinding>inflateInternal(inflater, R.layout.item_relateds, root, attachToRoot, component);
    }

    @NonNull
    public static RelatedItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent and without attaching. Adding the returned root to a container
        // is left to the caller.
        return inflate(inflater, null, false);
    }

    public static RelatedItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static RelatedItemBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view tree already built from item_relateds. The cast relies on the layout id
        // producing this binding type.
        return (RelatedItemBinding) ViewDataBinding.bind(component, view, R.layout.item_relateds);
    }
}
