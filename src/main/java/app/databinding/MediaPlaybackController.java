/*
 * Exposes three views of item_cast_detail (a content layout, a loading progress bar and a count
 * text) as public fields. Static factories either inflate item_cast_detail or wrap a view already
 * inflated from it. Every inflate overload ends in the four-argument call, and both bind overloads
 * end in ViewDataBinding.bind. MediaPlaybackControllerImpl supplies the views to the protected
 * constructor.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.norviro.norviro.R;

/**
 * Binding for item_cast_detail.xml: the views its callers use.
 */
public abstract class MediaPlaybackController extends ViewDataBinding {
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final ProgressBar bodyLoading;
    @NonNull
    public final TextView creditsCountText;

    /**
     * Views are stored as final fields; the order of the parameters is what
     * MediaPlaybackControllerImpl relies on when it passes its casts.
     */
    protected MediaPlaybackController(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout contentLayout, ProgressBar bodyLoading, TextView creditsCountText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentLayout = contentLayout;
        this.bodyLoading = bodyLoading;
        this.creditsCountText = creditsCountText;
    }

    @NonNull
    public static MediaPlaybackController inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MediaPlaybackController inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The single inflate path that names item_cast_detail.
        return ViewDataBinding.<MediaPlaybackController>inflateInternal(inflater, R.layout.item_cast_detail, root, attachToRoot, component);
    }

    @NonNull
    public static MediaPlaybackController inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent and false for attach, so the caller adds the returned root to a
        // container.
        return inflate(inflater, null, false);
    }

    public static MediaPlaybackController bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static MediaPlaybackController bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an item_cast_detail inflation; the result is cast to this
        // type.
        return (MediaPlaybackController) ViewDataBinding.bind(component, view, R.layout.item_cast_detail);
    }
}
