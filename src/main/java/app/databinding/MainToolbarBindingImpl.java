/*
 * Maps eleven toolbar views of main_toolbar_others into MainToolbarBinding and implements
 * setState. The id table fills slots 1 to 11 of a twelve-slot array, which the private constructor
 * casts in order. Both setState and invalidateAll set bit 0x1 of mDirtyFlags under the instance
 * lock and request a rebind. executeBindings then clears that bit without reading mState.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.mediarouter.app.MediaRouteButton;
import com.norviro.norviro.R;

/**
 * MainToolbarBinding over main_toolbar_others.xml. Views are found by id (mapBindings); the layout's root carries the
 * "layout/main_toolbar_others_0" tag. The layout has no
 * binding expressions, so a rebind only clears the dirty flags.
 */
public class MainToolbarBindingImpl extends MainToolbarBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // No include tags, so there are no nested bindings.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 11 must match the cast order in the private constructor. For example,
        // mediaRouteButton is slot 10 and is cast to MediaRouteButton.
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.logo, 2);
        sViewsWithIds.put(R.id.logoImage, 3);
        sViewsWithIds.put(R.id.actionIcon, 4);
        sViewsWithIds.put(R.id.avatarButton, 5);
        sViewsWithIds.put(R.id.avatarFrame, 6);
        sViewsWithIds.put(R.id.avatarImage, 7);
        sViewsWithIds.put(R.id.notificationButton, 8);
        sViewsWithIds.put(R.id.notificationCount, 9);
        sViewsWithIds.put(R.id.mediaRouteButton, 10);
        sViewsWithIds.put(R.id.closeButton, 11);
    }

    /**
     * Every bit set until the constructor's invalidateAll sets it to 0x1.
     */
    private long mDirtyFlags = -1;

    public MainToolbarBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 slots: the root at 0 plus the eleven ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private MainToolbarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields. Each slot is cast to the type its parameter expects; for example,
        // bindings[9] is the notificationCount TextView. A mismatched view type throws
        // ClassCastException.
        super(bindingComponent, root, 0, (Toolbar) bindings[1], (ImageView) bindings[2], (ImageView) bindings[3], (ImageView) bindings[4], (FrameLayout) bindings[5], (FrameLayout) bindings[6], (ImageView) bindings[7], (ImageView) bindings[8], (TextView) bindings[9], (MediaRouteButton) bindings[10], (ImageButton) bindings[11]);
        // The layout tag has done its work once the views are mapped.
        root.setTag(null);
        setRootTag(root);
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for every id, so a caller going through setVariable cannot set the state;
        // setState is the only route.
        return false;
    }

    @Override
    public void setState(@Nullable Object value) {
        // Written before the lock is taken; only the flag update below is synchronized.
        this.mState = value;
        synchronized (this) {
            // ORs rather than assigns, so a dirty bit set by invalidateAll is kept.
            mDirtyFlags |= 0x1L;
        }
        // Schedules a pass, which ends in executeBindings.
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clears the flags but never reads mState, so a new state value changes no view.
            mDirtyFlags = 0;
        }
    }
}
