/*
 * Binds home.xml, whose views fill slots 1 to 7 and whose included main_toolbar_others layout
 * brings its own MainToolbarBinding in slot 8. invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings each handle the local dirty bit first, then pass the step
 * on to toolbarInclude. setViewModel stores the value and sets the dirty bit, but executeBindings
 * reads no variable, so a new view model only causes a rebind of the include.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import com.google.android.material.appbar.AppBarLayout;
import com.norviro.norviro.R;
import com.norviro.norviro.ui.downloadmanager.ui.customview.EmptyRecyclerView;
import app.settings.SettingsState;

/**
 * HomeBinding over home.xml. Views are found by id (mapBindings); the layout's root carries the
 * "layout/home_0" tag, its includes are bound to their own bindings. The layout has no
 * binding expressions, so a rebind only clears the dirty flags and runs the included bindings.
 */
public class HomeBindingImpl extends HomeBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Nine slots in all; the include sits under the view at slot 0, and its binding, inflated
        // from R.layout.main_toolbar_others, goes into slot 8.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, new String[]{"main_toolbar_others"}, new int[]{8}, new int[]{R.layout.main_toolbar_others});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appBar, 1);
        sViewsWithIds.put(R.id.contentLayout, 2);
        sViewsWithIds.put(R.id.root, 3);
        sViewsWithIds.put(R.id.title, 4);
        sViewsWithIds.put(R.id.container, 5);
        sViewsWithIds.put(R.id.list, 6);
        sViewsWithIds.put(R.id.fragmentContainer, 7);
    }

    private long mDirtyFlags = -1;

    public HomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private HomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 8, the include's binding, is passed before slot 7, the FrameLayout, to match the
        // superclass's parameter order.
        super(bindingComponent, root, (AppBarLayout) bindings[1], (LinearLayout) bindings[2], (ConstraintLayout) bindings[3], (TextView) bindings[4], (LinearLayout) bindings[5], (EmptyRecyclerView) bindings[6], (MainToolbarBinding) bindings[8], (FrameLayout) bindings[7]);
        // The layout tag has done its work once the views are mapped.
        root.setTag(null);
        // Makes this binding the include's container, so rebind requests from the toolbar come
        // through this one.
        setContainedBinding(this.toolbarInclude);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // Invalidating the include too means both are rebound in the same pass.
        toolbarInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending change in the toolbar alone still counts, even with the local flags clear.
        if (toolbarInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    public void setViewModel(@Nullable SettingsState value) {
        this.viewModel = value;
        synchronized (this) {
            // ORs in bit 0x1 rather than assigning, so any bit already set stays set until
            // executeBindings clears all of them.
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbarInclude.setLifecycleOwner(lifecycleOwner);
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
        executeBindingsOn(toolbarInclude);
    }
}
