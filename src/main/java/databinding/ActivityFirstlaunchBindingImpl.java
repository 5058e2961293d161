/*
 * Builds the first-launch binding. The id table tells mapBindings which array slot each view goes
 * into, and the private constructor casts those slots into the parent's fields. The dirty-flag
 * methods then drive ViewDataBinding's rebind cycle, which here sets and clears a single flag
 * because the layout has no variables or observed fields.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import com.norviro.norviro.R;

/**
 * ActivityFirstlaunchBinding over activity_firstlaunch.xml. Views are found by id (mapBindings); the layout's root carries the
 * "layout/activity_firstlaunch_0" tag. The layout has no
 * binding expressions, so a rebind only clears the dirty flags.
 */
public class ActivityFirstlaunchBindingImpl extends ActivityFirstlaunchBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is kept for the tagged root,
        // so the ids start at 1.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.languagesList, 1);
        sViewsWithIds.put(R.id.nextButton, 2);
    }

    private long mDirtyFlags = -1;

    public ActivityFirstlaunchBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 3 slots: the root plus the 2 ids in sViewsWithIds. Adding a view needs a
        // new table entry and a larger count here.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ActivityFirstlaunchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0, the layout root, fills the root field as a ConstraintLayout; slots 1 and 2
        // follow the table's numbering.
        super(bindingComponent, root, 0, (RecyclerView) bindings[1], (Button) bindings[2], (ConstraintLayout) bindings[0]);
        // The layout tag has done its work once the views are mapped.
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the initial -1 (all bits set) with the one bit in use; requestRebind then
            // schedules executeBindings.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until executeBindings runs, and again after each
            // invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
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
    }
}
