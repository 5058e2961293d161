/*
 * Holds typed references to the seven views of the item_lastest_episodes layout and one untyped
 * view-model slot. It creates instances by inflating that layout or by wrapping a view already
 * inflated from it. Every inflate and bind overload ends in one data-binding library call that
 * carries the layout id and a binding component; when the caller gives no component, the default
 * one is used. The library then builds the concrete subclass, which passes the views found to the
 * constructor. The view fields are final and set once. The view model changes only through the
 * abstract setter.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.norviro.norviro.R;

/**
 * Binding for item_lastest_episodes.xml: the views its callers use.
 */
public abstract class ItemLatestEpisodesBinding extends ViewDataBinding {
    @NonNull
    public final CardView cardViewlayout;
    @NonNull
    public final CardView card;
    @NonNull
    public final ImageView poster;
    @NonNull
    public final RatingBar ratingBar;
    @NonNull
    public final TextView ratingValue;
    @NonNull
    public final TextView title;
    @NonNull
    public final ImageButton watchButton;
    @Nullable
    protected Object mViewModel;

    /**
     * Called by the concrete subclass with the views it located. The library base keeps the
     * component, the root and the number of observed fields. Each view argument is stored as
     * given, in parameter order.
     */
    protected ItemLatestEpisodesBinding(Object _bindingComponent, View _root, int _localFieldCount, CardView cardViewlayout, CardView card, ImageView poster, RatingBar ratingBar, TextView ratingValue, TextView title, ImageButton watchButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardViewlayout = cardViewlayout;
        this.card = card;
        this.poster = poster;
        this.ratingBar = ratingBar;
        this.ratingValue = ratingValue;
        this.title = title;
        this.watchButton = watchButton;
    }

    /** Stores the value; the layout has no expressions, so nothing else reads it. */
    public abstract void setViewModel(@Nullable Object value);

    @Nullable
    public Object getViewModel() {
        // Returns whatever the last setViewModel call stored, or null before any call. Nothing
        // here converts or observes the value.
        return mViewModel;
    }

    @NonNull
    public static ItemLatestEpisodesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component may be null when none was ever set, which is why the four-argument
        // overload accepts null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemLatestEpisodesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The library inflates the layout id and returns the binding registered for it. With
        // attachToRoot false, a non-null root only supplies layout parameters, and the caller must
        // add the view itself.
        return ViewDataBinding.<ItemLatestEpisodesBinding>inflateInternal(inflater, R.layout.item_lastest_episodes, root, attachToRoot, component);
    }

    @NonNull
    public static ItemLatestEpisodesBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent and no attachment, so layout attributes on the root element are not
        // resolved against any container.
        return inflate(inflater, null, false);
    }

    public static ItemLatestEpisodesBinding bind(@NonNull View view) {
        // Wraps an existing view without inflating again, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemLatestEpisodesBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the library returning the binding type registered for this layout id.
        return (ItemLatestEpisodesBinding) ViewDataBinding.bind(component, view, R.layout.item_lastest_episodes);
    }
}
