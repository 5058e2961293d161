/*
 * Holds direct references to the main screen's toolbar, cast button, title, icon, image, frame and
 * layout views, plus a settings state that subclasses apply through setViewModel. The view
 * references are final and set once in the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.mediarouter.app.MediaRouteButton;

import app.settings.SettingsState;

public abstract class ActivityMainBinding extends ViewDataBinding {
    public SettingsState viewModel;
    @NonNull
    public final MediaRouteButton castButton;
    @NonNull
    public final FrameLayout frame;
    @NonNull
    public final ImageView icon;
    @NonNull
    public final ImageView image;
    @NonNull
    public final LinearLayout layout;
    @NonNull
    public final TextView title;
    @NonNull
    public final Toolbar toolbar;

    /**
     * Parameters arrive in a different order from the field declarations, so callers must follow
     * this signature; the root view goes only to the superclass and is not stored here.
     */
    public ActivityMainBinding(Object _internalDecorBinding, View root, ImageView image, MediaRouteButton castButton, TextView title, FrameLayout frame, Toolbar toolbar, ImageView icon, LinearLayout layout) {
        // The final 2 reserves two observable-field slots in ViewDataBinding for change tracking.
        super(_internalDecorBinding, root, 2);
        this.image = image;
        this.castButton = castButton;
        this.title = title;
        this.frame = frame;
        this.toolbar = toolbar;
        this.icon = icon;
        this.layout = layout;
    }

    public abstract void setViewModel(@Nullable SettingsState settingsState);
}
