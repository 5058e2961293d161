/*
 * Declares the typed view fields of the movie row layout and the static entry points that create
 * them. Every inflate overload ends in the four-argument one, which passes the layout id to the
 * data binding runtime. The runtime then builds the concrete subclass, which hands the views to
 * the protected constructor. The bind overloads instead wrap a view tree that is already inflated,
 * matching it against the same layout id.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.norviro.norviro.R;

/**
 * Binding for row_player_movies_list.xml: the views its callers use.
 */
public abstract class RowPlayerMoviesListBinding extends ViewDataBinding {
    @NonNull
    public final TextView badge;
    @NonNull
    public final LinearLayout clickArea;
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final TextView hdBadge;
    @NonNull
    public final ImageView poster;
    @NonNull
    public final ImageView posterView;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final TextView yearView;

    /**
     * Only the subclass the runtime creates calls this, after it has found each view. The fields
     * are final, so they stay fixed for the life of the binding.
     */
    protected RowPlayerMoviesListBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView badge, LinearLayout clickArea, LinearLayout container, TextView hdBadge, ImageView poster, ImageView posterView, TextView titleView, TextView yearView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.badge = badge;
        this.clickArea = clickArea;
        this.container = container;
        this.hdBadge = hdBadge;
        this.poster = poster;
        this.posterView = posterView;
        this.titleView = titleView;
        this.yearView = yearView;
    }

    @NonNull
    public static RowPlayerMoviesListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RowPlayerMoviesListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true, the row is added to root at once. With false, root only supplies
        // layout params, and the caller adds the row itself.
        return ViewDataBinding.<RowPlayerMoviesListBinding>inflateInternal(inflater, R.layout.row_player_movies_list, root, attachToRoot, component);
    }

    @NonNull
    public static RowPlayerMoviesListBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root view's own layout attributes are not applied until something
        // adds it to a parent.
        return inflate(inflater, null, false);
    }

    public static RowPlayerMoviesListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static RowPlayerMoviesListBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of this layout as inflated, because the runtime matches it
        // against this layout id.
        return (RowPlayerMoviesListBinding) ViewDataBinding.bind(component, view, R.layout.row_player_movies_list);
    }
}
