/*
 * Builds the upcoming screen binding from an inflated tree. The id table sends the six views to
 * slots 1 to 6, mapBindings fills a seven-slot array by it, and the private constructor casts each
 * slot to the matching field type. The binding then starts dirty and asks for a rebind;
 * executeBindings only clears the flag, and hasPendingBindings reads it under the same lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.appbar.AppBarLayout;
import com.norviro.norviro.R;
import me.relex.circleindicator.CircleIndicator2;

/**
 * FragmentUpcomingBinding over fragment_upcoming.xml. Views are found by id (mapBindings); the layout's root carries the
 * "layout/fragment_upcoming_0" tag. The layout has no
 * binding expressions, so a rebind only clears the dirty flags.
 */
public class FragmentUpcomingBindingImpl extends FragmentUpcomingBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots follow field order: appbar is slot 1, and so on up to toolbar, slot 6.
        sViewsWithIds.put(R.id.appbar, 1);
        sViewsWithIds.put(R.id.bannerContainer, 2);
        sViewsWithIds.put(R.id.indicator, 3);
        sViewsWithIds.put(R.id.progressBar, 4);
        sViewsWithIds.put(R.id.recyclerView, 5);
        sViewsWithIds.put(R.id.toolbar, 6);
    }

    private long mDirtyFlags = -1;

    public FragmentUpcomingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the array length: highest slot 6, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private FragmentUpcomingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0, so nothing is observed; bindings[3], for example, becomes the
        // CircleIndicator2 indicator field.
        super(bindingComponent, root, 0, (AppBarLayout) bindings[1], (LinearLayout) bindings[2], (CircleIndicator2) bindings[3], (ProgressBar) bindings[4], (RecyclerView) bindings[5], (Toolbar) bindings[6]);
        // The layout tag has done its work once the views are mapped.
        root.setTag(null);
        setRootTag(root);
        // Sets the single dirty bit 0x1, so hasPendingBindings is true until executeBindings runs.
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
        // The layout declares no variables, so every id is refused with false.
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Adds nothing to the base behaviour, since this binding observes no fields.
        super.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flag under the object's lock keeps it consistent with invalidateAll and
        // hasPendingBindings.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
