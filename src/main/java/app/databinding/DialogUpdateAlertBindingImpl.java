/*
 * Builds the dialog binding from an existing view tree. The static table maps each view id to a
 * slot, mapBindings walks the tree and fills an array by that table, and the private constructor
 * hands the slots to the base class in field order. The new binding starts dirty and asks for a
 * rebind; executeBindings later clears the flag, and hasPendingBindings reports whether that has
 * happened. These three methods share mDirtyFlags under the object's lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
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
 * DialogUpdateAlertBinding over dialog_update_alert.xml. Views are found by id (mapBindings); the layout's root carries the
 * "layout/dialog_update_alert_0" tag. The layout has no
 * binding expressions, so a rebind only clears the dirty flags.
 */
public class DialogUpdateAlertBindingImpl extends DialogUpdateAlertBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The numbers are slot indexes in the array mapBindings returns: closeButton goes to slot
        // 2, and the constructor casts bindings[2] to Button for the closeButton field. No id in
        // the table maps to slot 0.
        sViewsWithIds.put(R.id.buttonsLayout, 1);
        sViewsWithIds.put(R.id.closeButton, 2);
        sViewsWithIds.put(R.id.downloadInfo, 3);
        sViewsWithIds.put(R.id.downloadLayout, 4);
        sViewsWithIds.put(R.id.messageText, 5);
        sViewsWithIds.put(R.id.progressBar, 6);
        sViewsWithIds.put(R.id.statusText, 7);
        sViewsWithIds.put(R.id.titleText, 8);
        sViewsWithIds.put(R.id.updateButton, 9);
    }

    /**
     * Starts with every bit set; the constructor then replaces it with 0x1 through invalidateAll.
     */
    private long mDirtyFlags = -1;

    public DialogUpdateAlertBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the array length: one past the highest slot, 9, used by updateButton.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private DialogUpdateAlertBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (LinearLayout) bindings[1], (Button) bindings[2], (TextView) bindings[3], (LinearLayout) bindings[4], (TextView) bindings[5], (ProgressBar) bindings[6], (TextView) bindings[7], (TextView) bindings[8], (Button) bindings[9]);
        // The layout tag has done its work once the views are mapped.
        root.setTag(null);
        setRootTag(root);
        // Marks the new binding dirty so the base class schedules a first executeBindings pass.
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
        // The layout declares no variables, so every variable id is refused with false.
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count passed up is 0, so nothing is observed and no field change asks
        // for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes the same lock as invalidateAll and hasPendingBindings, so each sees the others'
        // writes to mDirtyFlags.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
