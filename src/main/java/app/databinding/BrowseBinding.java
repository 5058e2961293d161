/*
 * Abstract base for the browse screen's binding: a tab strip, a ViewPager2 and the toolbar. The
 * toolbar is held as the binding of an included layout rather than as a view. The inflate
 * overloads end in inflateInternal with the browse layout, and the bind overloads wrap a view that
 * is already inflated.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.tabs.TabLayout;
import com.norviro.norviro.R;

/**
 * Binding for browse_fragment.xml: the views its callers use.
 */
public abstract class BrowseBinding extends ViewDataBinding {
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final ViewPager2 viewPager;
    /**
     * A nested binding, not a view: reach its views through its own fields and its root through
     * getRoot.
     */
    @NonNull
    public final MainToolbarBinding toolbarLayout;

    protected BrowseBinding(Object _bindingComponent, View _root, int _localFieldCount, TabLayout tabLayout, ViewPager2 viewPager, MainToolbarBinding toolbarLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
        this.toolbarLayout = toolbarLayout;
    }

    @NonNull
    public static BrowseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default component, which is null unless one was set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static BrowseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With a root given and attachToRoot true, the inflated view is also added to root.
        return ViewDataBinding.<BrowseBinding>inflateInternal(inflater, R.layout.browse_fragment, root, attachToRoot, component);
    }

    @NonNull
    public static BrowseBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attach, so the root gets no parent layout params.
        return inflate(inflater, null, false);
    }

    public static BrowseBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static BrowseBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of a browse_fragment layout; the result is cast to this type.
        return (BrowseBinding) ViewDataBinding.bind(component, view, R.layout.browse_fragment);
    }
}
