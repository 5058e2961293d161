/*
 * Gives callers typed handles to the sixteen views of the item_movie layout, plus two untyped
 * variable slots: view model and view state. It builds instances by inflating that layout or by
 * wrapping a view already inflated from it. The inflate overloads narrow to the four-argument
 * form, which hands the layout id and a component to the library. The two bind overloads do the
 * same for existing views. The sixteen view fields are final and fixed in the constructor. The two
 * variables change only through the abstract setters, whose implementations store them for the
 * getters to return.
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
import com.norviro.norviro.R;

/**
 * Binding for item_movie.xml: the views its callers use.
 */
public abstract class ItemMovieBinding extends ViewDataBinding {
    @NonNull
    public final TextView badge;
    @NonNull
    public final TextView badgeView;
    @NonNull
    public final LinearLayout container;
    /**
     * Typed as a plain View, so widget-specific methods need a cast by the caller.
     */
    @NonNull
    public final View indicatorView;
    @NonNull
    public final LinearLayout itemLayout;
    @NonNull
    public final LinearLayout itemRoot;
    @NonNull
    public final ImageView posterImage;
    @NonNull
    public final TextView statusBadge;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final TextView yearText;
    @NonNull
    public final TextView yearView;
    @NonNull
    public final CardView rootLayout;
    @NonNull
    public final TextView hdBadge;
    @NonNull
    public final ImageView posterView;
    /**
     * Last value given to setViewModel; null until then.
     */
    @Nullable
    protected Object mViewModel;
    /**
     * Last value given to setViewState; null until then. It is independent of the view model,
     * though the implementing class marks both with the same dirty bit.
     */
    @Nullable
    protected Object mViewState;

    /**
     * Stores the sixteen views in the order the subclass passes them. Nine parameters are
     * TextView, so swapping two of them in a call still compiles but binds the wrong views.
     */
    protected ItemMovieBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView badge, TextView badgeView, LinearLayout container, View indicatorView, LinearLayout itemLayout, LinearLayout itemRoot, ImageView posterImage, TextView statusBadge, TextView subtitleText, TextView titleText, TextView titleView, TextView yearText, TextView yearView, CardView rootLayout, TextView hdBadge, ImageView posterView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.badge = badge;
        this.badgeView = badgeView;
        this.container = container;
        this.indicatorView = indicatorView;
        this.itemLayout = itemLayout;
        this.itemRoot = itemRoot;
        this.posterImage = posterImage;
        this.statusBadge = statusBadge;
        this.subtitleText = subtitleText;
        this.titleText = titleText;
        this.titleView = titleView;
        this.yearText = yearText;
        this.yearView = yearView;
        this.rootLayout = rootLayout;
        this.hdBadge = hdBadge;
        this.posterView = posterView;
    }

    /** Stores the value; the layout has no expressions, so nothing else reads it. */
    public abstract void setViewModel(@Nullable Object value);

    @Nullable
    public Object getViewModel() {
        // Returns the stored view model unchanged, or null if none was set.
        return mViewModel;
    }

    /** Stores the value; the layout has no expressions, so nothing else reads it. */
    public abstract void setViewState(@Nullable Object value);

    @Nullable
    public Object getViewState() {
        // Returns the stored view state unchanged, or null if none was set.
        return mViewState;
    }

    @NonNull
    public static ItemMovieBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default component, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemMovieBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The library inflates item_movie and returns the binding registered for that id. With
        // attachToRoot false, the caller adds the root itself.
        return ViewDataBinding.<ItemMovieBinding>inflateInternal(inflater, R.layout.item_movie, root, attachToRoot, component);
    }

    @NonNull
    public static ItemMovieBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent, so the root element's layout attributes are not resolved against a container.
        return inflate(inflater, null, false);
    }

    public static ItemMovieBinding bind(@NonNull View view) {
        // Wraps an existing view with the default component instead of inflating.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemMovieBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the library returning the binding type registered for item_movie.
        return (ItemMovieBinding) ViewDataBinding.bind(component, view, R.layout.item_movie);
    }
}
