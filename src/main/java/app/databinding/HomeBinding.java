/*
 * Holds final references to the home screen's app bar, list, containers, title, fragment host and
 * the included toolbar's own binding, plus a settings state that subclasses apply through
 * setViewModel. Three observable-field slots are reserved for change tracking.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.norviro.norviro.ui.downloadmanager.ui.customview.EmptyRecyclerView;

import app.settings.SettingsState;

public abstract class HomeBinding extends ViewDataBinding {
    @NonNull
    public final AppBarLayout appBar;
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final FrameLayout fragmentContainer;
    @NonNull
    public final EmptyRecyclerView list;
    /**
     * Holds the root2 constructor argument, not the view passed to the superclass, so it can
     * differ from what getRoot returns.
     */
    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final TextView title;
    /**
     * Binding of the included toolbar layout; its views are reached through this object rather
     * than through fields here.
     */
    @NonNull
    public final MainToolbarBinding toolbarInclude;
    public SettingsState viewModel;

    public HomeBinding(Object _internalDecorBinding, View root, AppBarLayout appBar, LinearLayout contentLayout, ConstraintLayout root2, TextView title, LinearLayout container, EmptyRecyclerView list, MainToolbarBinding toolbarInclude, FrameLayout fragmentContainer) {
        super(_internalDecorBinding, root, 3);
        this.appBar = appBar;
        this.contentLayout = contentLayout;
        this.root = root2;
        this.title = title;
        this.container = container;
        this.list = list;
        this.toolbarInclude = toolbarInclude;
        this.fragmentContainer = fragmentContainer;
    }

    public abstract void setViewModel(@Nullable SettingsState settingsState);
}
