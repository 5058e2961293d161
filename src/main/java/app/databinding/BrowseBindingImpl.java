/*
 * Concrete browse binding that also owns the binding of the included toolbar layout. The include
 * table tells mapBindings to bind the toolbar layout into slot 3, beside the tab strip and pager
 * found by id. invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each pass
 * the call on to that nested binding, so the two stay in step. The screen itself binds no
 * variables, so its own state is one dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.tabs.TabLayout;
import com.norviro.norviro.R;

/**
 * BrowseBinding over browse_fragment.xml. Views are found by id (mapBindings); the layout's root carries the
 * "layout/browse_fragment_0" tag, its includes are bound to their own bindings. The layout has no
 * binding expressions, so a rebind only clears the dirty flags and runs the included bindings.
 */
public class BrowseBindingImpl extends BrowseBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        // The include sits under slot 0, the root, is bound into slot 3 and uses the
        // main_toolbar_others layout; the table sizes to 4 slots: root, tabs, pager, toolbar.
        sIncludes.setIncludes(0, new String[]{"main_toolbar_others"}, new int[]{3}, new int[]{R.layout.main_toolbar_others});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tabLayout, 1);
        sViewsWithIds.put(R.id.viewPager, 2);
    }

    private long mDirtyFlags = -1;

    public BrowseBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 matches the slot count: root, tab strip, pager and the included toolbar.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private BrowseBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TabLayout) bindings[1], (ViewPager2) bindings[2], (MainToolbarBinding) bindings[3]);
        // The layout tag has done its work once the views are mapped.
        root.setTag(null);
        // Links the toolbar binding to this one, so it rebinds as part of this binding.
        setContainedBinding(this.toolbarLayout);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // The nested binding is invalidated too, so one call refreshes both.
        toolbarLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The screen counts as pending while the toolbar has work left, even when this binding's
        // own flag is clear.
        if (toolbarLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so the toolbar binding observes the same lifecycle.
        toolbarLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // Runs the toolbar's pending bindings right after clearing this binding's flag.
        executeBindingsOn(toolbarLayout);
    }
}
