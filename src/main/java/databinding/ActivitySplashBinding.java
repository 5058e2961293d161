/*
 * Holds typed references to the version text, continue button and image of activity_splash, plus
 * an untyped viewModel variable. The abstract setter lets the Impl own the dirty-flag handling,
 * while the getter reads the stored field directly. inflate and bind both resolve to
 * ActivitySplashBindingImpl through the layout id.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.norviro.norviro.R;

/**
 * Binding for activity_splash.xml: the views its callers use.
 */
public abstract class ActivitySplashBinding extends ViewDataBinding {
    @NonNull
    public final TextView appVersion;
    @NonNull
    public final Button continueButton;
    @NonNull
    public final ImageView splashImage;
    /**
     * Written only by the Impl's setViewModel and returned as-is by getViewModel; it is null until
     * that setter runs.
     */
    @Nullable
    protected Object mViewModel;

    /**
     * The Impl supplies the three views from bindings slots 1 to 3; the root itself is not kept in
     * a field.
     */
    protected ActivitySplashBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView appVersion, Button continueButton, ImageView splashImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appVersion = appVersion;
        this.continueButton = continueButton;
        this.splashImage = splashImage;
    }

    /** Stores the value; the layout has no expressions, so nothing else reads it. */
    public abstract void setViewModel(@Nullable Object value);

    @Nullable
    public Object getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component, which is null unless the app set one through
        // DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivitySplashBinding>inflateInternal(inflater, R.layout.activity_splash, root, attachToRoot, component);
    }

    @NonNull
    public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached, with a null parent, so the caller must attach getRoot().
        return inflate(inflater, null, false);
    }

    public static ActivitySplashBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivitySplashBinding bind(@NonNull View view, @Nullable Object component) {
        // Only a view inflated from activity_splash makes the cast hold, because the layout id
        // selects the binding class.
        return (ActivitySplashBinding) ViewDataBinding.bind(component, view, R.layout.activity_splash);
    }
}
