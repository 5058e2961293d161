/*
 * Generated data binding that hands seven views of the main layout to the ActivityMainBinding base
 * class and tracks one dirty bit. The constructor maps the views, clears the layout tag, registers
 * itself on the root and invalidates, which schedules a first rebind; setViewModel stores the
 * state and marks the bit again. executeBindings only resets the flags, so a rebind changes no
 * view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.mediarouter.app.MediaRouteButton;
import com.norviro.norviro.R;
import app.settings.SettingsState;

/**
 * ActivityMainBinding over activity_main.xml. Views are found by id (mapBindings); the layout's root carries the
 * "layout/activity_main_0" tag. The layout has no
 * binding expressions, so a rebind only clears the dirty flags.
 */
public class ActivityMainBindingImpl extends ActivityMainBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Each id is tied to its index in the array mapBindings fills; the constructor reads
        // indices 1 to 7, which is why 8 slots are requested.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.image, 1);
        sViewsWithIds.put(R.id.castButton, 2);
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(R.id.frame, 4);
        sViewsWithIds.put(R.id.toolbar, 5);
        sViewsWithIds.put(R.id.icon, 6);
        sViewsWithIds.put(R.id.layout, 7);
    }

    /**
     * Starts at -1, all bits set, so hasPendingBindings reports true even before invalidateAll
     * runs.
     */
    private long mDirtyFlags = -1;

    public ActivityMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ActivityMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view type in the layout; a different type at an index throws
        // ClassCastException here.
        super(bindingComponent, root, (ImageView) bindings[1], (MediaRouteButton) bindings[2], (TextView) bindings[3], (FrameLayout) bindings[4], (Toolbar) bindings[5], (ImageView) bindings[6], (LinearLayout) bindings[7]);
        // The layout tag has done its work once the views are mapped.
        root.setTag(null);
        // setRootTag stores this binding on the root view, so it can later be found again from
        // that view.
        setRootTag(root);
        // Sets the only flag to 1 and requests a rebind, which later runs executeBindings and
        // clears it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Read under the same lock the setters and executeBindings use to write the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variable id is handled, so generic setVariable calls always return false; the state
        // is set only through setViewModel.
        return false;
    }

    @Override
    public void setViewModel(@Nullable SettingsState value) {
        this.viewModel = value;
        synchronized (this) {
            // Marking bit 1 dirty and requesting a rebind schedules executeBindings; no view reads
            // the stored value there.
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change is ever reported and no rebind follows
        // from one.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the flags makes hasPendingBindings false until the next invalidateAll or
            // setViewModel.
            mDirtyFlags = 0;
        }
    }
}
