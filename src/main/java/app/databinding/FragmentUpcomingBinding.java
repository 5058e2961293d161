/*
 * Exposes the upcoming screen's app bar, banner container, circle indicator, progress bar, list
 * and toolbar as final fields. The inflate overloads end in inflateInternal with
 * fragment_upcoming, and the bind overloads in ViewDataBinding.bind. The data binding library
 * creates the implementing subclass, which passes the six views to the protected constructor in
 * field order.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.appbar.AppBarLayout;
import com.norviro.norviro.R;
import me.relex.circleindicator.CircleIndicator2;

/**
 * Binding for fragment_upcoming.xml: the views its callers use.
 */
public abstract class FragmentUpcomingBinding extends ViewDataBinding {
    @NonNull
    public final AppBarLayout appbar;
    @NonNull
    public final LinearLayout bannerContainer;
    @NonNull
    public final CircleIndicator2 indicator;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final Toolbar toolbar;

    /**
     * The implementing subclass passes slots 1 to 6 in this order; each parameter has its own
     * type, so a cast on the wrong slot fails at construction.
     */
    protected FragmentUpcomingBinding(Object _bindingComponent, View _root, int _localFieldCount, AppBarLayout appbar, LinearLayout bannerContainer, CircleIndicator2 indicator, ProgressBar progressBar, RecyclerView recyclerView, Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appbar = appbar;
        this.bannerContainer = bannerContainer;
        this.indicator = indicator;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
    }

    @NonNull
    public static FragmentUpcomingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentUpcomingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentUpcomingBinding>inflateInternal(inflater, R.layout.fragment_upcoming, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentUpcomingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Wraps a view already inflated from fragment_upcoming, using the default component.
     */
    public static FragmentUpcomingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentUpcomingBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentUpcomingBinding) ViewDataBinding.bind(component, view, R.layout.fragment_upcoming);
    }
}
