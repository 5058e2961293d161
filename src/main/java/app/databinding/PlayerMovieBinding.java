/*
 * Holds final references to player_movie's clickTarget and poster views and the static ways to
 * obtain them: every inflate overload ends in ViewDataBinding.inflateInternal and both bind
 * overloads in ViewDataBinding.bind, keyed by R.layout.player_movie, with PlayerMovieBindingImpl
 * supplying the views.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.norviro.norviro.R;

/**
 * Binding for player_movie.xml: the views its callers use.
 */
public abstract class PlayerMovieBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout clickTarget;
    @NonNull
    public final ImageView poster;

    /**
     * Stores the views exactly as passed, in parameter order, null included;
     * PlayerMovieBindingImpl passes slots 1 and 2 of its mapped array.
     */
    protected PlayerMovieBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout clickTarget, ImageView poster) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clickTarget = clickTarget;
        this.poster = poster;
    }

    @NonNull
    public static PlayerMovieBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PlayerMovieBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<PlayerMovieBinding>inflateInternal(inflater, R.layout.player_movie, root, attachToRoot, component);
    }

    @NonNull
    public static PlayerMovieBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attach: the root comes back unattached and its XML layout_ attributes
        // are dropped.
        return inflate(inflater, null, false);
    }

    public static PlayerMovieBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static PlayerMovieBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be a root inflated from player_movie; the cast narrows the general binding
        // type returned.
        return (PlayerMovieBinding) ViewDataBinding.bind(component, view, R.layout.player_movie);
    }
}
