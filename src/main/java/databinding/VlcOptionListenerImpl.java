/*
 * Concrete binding for the profiles-selection layout. mapBindings fills a 12-slot array, with slot
 * 0 for the tagged root and slots 1 to 11 from the id table, and the private constructor casts
 * slots 1 to 11 into the eleven view fields. setViewModel stores the value, sets the dirty bit and
 * requests a rebind. executeBindings reads nothing, though; it only clears that bit. Through the
 * generic setVariable path the view model cannot be set at all, because that method returns false
 * for every id.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.textfield.TextInputLayout;
import com.norviro.norviro.R;

/**
 * VlcOptionListener over activity_profiles_selection.xml. Views are found by id (mapBindings); the layout's root carries the
 * "layout/activity_profiles_selection_0" tag. The layout has no
 * binding expressions, so a rebind only clears the dirty flags.
 */
public class VlcOptionListenerImpl extends VlcOptionListener {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // No included layouts, so no nested bindings are built.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots must match the constructor casts: nameInputLayout and searchLayout, slots 4 and 8,
        // are cast to TextInputLayout, and slot 11 is the ProgressBar.
        sViewsWithIds.put(R.id.actionButton, 1);
        sViewsWithIds.put(R.id.choiceButton, 2);
        sViewsWithIds.put(R.id.menuButton, 3);
        sViewsWithIds.put(R.id.nameInputLayout, 4);
        sViewsWithIds.put(R.id.optionButton, 5);
        sViewsWithIds.put(R.id.profilesLayout, 6);
        sViewsWithIds.put(R.id.recyclerView, 7);
        sViewsWithIds.put(R.id.searchLayout, 8);
        sViewsWithIds.put(R.id.settingsButton, 9);
        sViewsWithIds.put(R.id.vipButton, 10);
        sViewsWithIds.put(R.id.loader, 11);
    }

    /**
     * -1 marks a bind as pending from the moment the object exists.
     */
    private long mDirtyFlags = -1;

    public VlcOptionListenerImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 slots: the root at 0 plus the eleven ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private VlcOptionListenerImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Only slots 1 to 11 become fields; the root in slot 0 is not handed on.
        super(bindingComponent, root, 0, (Button) bindings[1], (Button) bindings[2], (Button) bindings[3], (TextInputLayout) bindings[4], (Button) bindings[5], (LinearLayout) bindings[6], (RecyclerView) bindings[7], (TextInputLayout) bindings[8], (Button) bindings[9], (Button) bindings[10], (ProgressBar) bindings[11]);
        // The layout tag has done its work once the views are mapped.
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0 is shared by invalidateAll and setViewModel.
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
        // Even a view-model id is refused here, so the view model must be set by calling
        // setViewModel directly.
        return false;
    }

    @Override
    public void setViewModel(@Nullable Object value) {
        // Stored outside the lock, before the flag is raised.
        this.mViewModel = value;
        synchronized (this) {
            // OR-ing keeps any bits already set, whereas invalidateAll overwrites the whole flag.
            mDirtyFlags |= 0x1L;
        }
        // Schedules executeBindings, which will only clear the flag.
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
            // No expression reads mViewModel, so a rebind does nothing but reset the flag.
            mDirtyFlags = 0;
        }
    }
}
