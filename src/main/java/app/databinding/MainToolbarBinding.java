/*
 * Exposes the toolbar views of main_toolbar_others as public fields and keeps one untyped state
 * value. Static factories either inflate that layout or wrap a view already inflated from it. The
 * inflate overloads end in inflateInternal and the bind overloads in ViewDataBinding.bind.
 * MainToolbarBindingImpl supplies the views and implements setState, and getState reads the mState
 * field that setState writes.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.mediarouter.app.MediaRouteButton;
import com.norviro.norviro.R;

/**
 * Binding for main_toolbar_others.xml: the views its callers use.
 */
public abstract class MainToolbarBinding extends ViewDataBinding {
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final ImageView logo;
    @NonNull
    public final ImageView logoImage;
    @NonNull
    public final ImageView actionIcon;
    @NonNull
    public final FrameLayout avatarButton;
    @NonNull
    public final FrameLayout avatarFrame;
    @NonNull
    public final ImageView avatarImage;
    @NonNull
    public final ImageView notificationButton;
    @NonNull
    public final TextView notificationCount;
    @NonNull
    public final MediaRouteButton mediaRouteButton;
    @NonNull
    public final ImageButton closeButton;
    /**
     * Holds whatever setState last stored; it stays null until setState is called.
     */
    @Nullable
    protected Object mState;

    /**
     * Eleven views are stored as final fields in parameter order; MainToolbarBindingImpl passes
     * its casts in this same order.
     */
    protected MainToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount, Toolbar toolbar, ImageView logo, ImageView logoImage, ImageView actionIcon, FrameLayout avatarButton, FrameLayout avatarFrame, ImageView avatarImage, ImageView notificationButton, TextView notificationCount, MediaRouteButton mediaRouteButton, ImageButton closeButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar;
        this.logo = logo;
        this.logoImage = logoImage;
        this.actionIcon = actionIcon;
        this.avatarButton = avatarButton;
        this.avatarFrame = avatarFrame;
        this.avatarImage = avatarImage;
        this.notificationButton = notificationButton;
        this.notificationCount = notificationCount;
        this.mediaRouteButton = mediaRouteButton;
        this.closeButton = closeButton;
    }

    /** Stores the value; the layout has no expressions, so nothing else reads it. */
    public abstract void setState(@Nullable Object value);

    /**
     * Returns mState as stored, including null if setState was never called.
     */
    @Nullable
    public Object getState() {
        return mState;
    }

    @NonNull
    public static MainToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MainToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The only inflate path that names main_toolbar_others.
        return ViewDataBinding.<MainToolbarBinding>inflateInternal(inflater, R.layout.main_toolbar_others, root, attachToRoot, component);
    }

    @NonNull
    public static MainToolbarBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attach, so the caller adds the returned root to a container.
        return inflate(inflater, null, false);
    }

    public static MainToolbarBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static MainToolbarBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of a main_toolbar_others inflation; the result is cast to this
        // type.
        return (MainToolbarBinding) ViewDataBinding.bind(component, view, R.layout.main_toolbar_others);
    }
}
