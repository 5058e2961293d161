/*
 * Fills ResumeProgressBinding from the views that mapBindings finds in resume_progress, and keeps
 * a one-bit dirty state. The id table fills slots 1, 2, 4 and 5. The private constructor hands
 * slots 1, 2 and 4 to the superclass, then sets button from slot 5. Slot 4 is passed for both
 * resumeText and timeRemaining, so all text fields of the superclass end up as one view.
 * Afterwards invalidateAll sets the flag and requests a rebind, and executeBindings only zeroes
 * it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import com.norviro.norviro.R;

/**
 * ResumeProgressBinding over resume_progress.xml. Views are found by id (mapBindings); the layout's root carries the
 * "layout/resume_progress_0" tag; resumeText is the time left (timeRemaining). The layout has no
 * binding expressions, so a rebind only clears the dirty flags.
 */
public class ResumeProgressBindingImpl extends ResumeProgressBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Four ids: the container at 1, the bar at 2, the time-left text at 4 and button at 5.
        sViewsWithIds.put(R.id.resumeLayout, 1);
        sViewsWithIds.put(R.id.resumeProgressBar, 2);
        sViewsWithIds.put(R.id.timeRemaining, 4);
        sViewsWithIds.put(R.id.button, 5);
    }

    private long mDirtyFlags = -1;

    public ResumeProgressBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots, indices 0 to 5. Index 0 is reserved for the tagged root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ResumeProgressBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[4] goes in as both resumeText and timeRemaining, so progressText and
        // resumeInfoLayout in the superclass are that same TextView too.
        super(bindingComponent, root, 0, (LinearLayout) bindings[1], (ProgressBar) bindings[2], (TextView) bindings[4], (TextView) bindings[4]);
        // Assigned after super because the superclass constructor has no button parameter. Casting
        // a null slot gives null rather than an exception.
        this.button = (ImageView) bindings[5];
        // The layout tag has done its work once the views are mapped.
        root.setTag(null);
        setRootTag(root);
        // Sets the flag to 1 and requests the first pass.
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
            // True whenever any bit is set, starting with the initial -1.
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
            // There are no expressions, so the pass amounts to zeroing the flag.
            mDirtyFlags = 0;
        }
    }
}
