/*
 * Exposes the card and poster image of movie_row as public fields. Static factories either inflate
 * movie_row or wrap a view already inflated from it. The inflate overloads end in the
 * four-argument call and the bind overloads in ViewDataBinding.bind. MovieRowBindingImpl provides
 * the actual views to the protected constructor.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.norviro.norviro.R;

/**
 * Binding for movie_row.xml: the views its callers use.
 */
public abstract class MovieRowBinding extends ViewDataBinding {
    @NonNull
    public final CardView cardView;
    @NonNull
    public final ImageView poster;

    /**
     * Both views are stored as final fields in parameter order.
     */
    protected MovieRowBinding(Object _bindingComponent, View _root, int _localFieldCount, CardView cardView, ImageView poster) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView;
        this.poster = poster;
    }

    @NonNull
    public static MovieRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MovieRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The only inflate path that names movie_row.
        return ViewDataBinding.<MovieRowBinding>inflateInternal(inflater, R.layout.movie_row, root, attachToRoot, component);
    }

    @NonNull
    public static MovieRowBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attach, so the caller adds the returned root itself.
        return inflate(inflater, null, false);
    }

    public static MovieRowBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static MovieRowBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of a movie_row inflation; the result is cast to this type.
        return (MovieRowBinding) ViewDataBinding.bind(component, view, R.layout.movie_row);
    }
}
