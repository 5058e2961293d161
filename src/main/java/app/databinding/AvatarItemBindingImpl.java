/*
 * Concrete binding for a two-line list item: title, subtitle and a round avatar image, all found
 * by id. Slot 0, the root itself, is also handed to the base class as a LinearLayout. There are no
 * variables or observables, so the only state is a dirty flag that invalidateAll sets and
 * executeBindings clears.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import com.mikhaellopez.circularimageview.CircularImageView;
import com.norviro.norviro.R;

/**
 * AvatarItemBinding over item_streaming_twolines.xml. Views are found by id (mapBindings); the layout's root carries the
 * "layout/item_streaming_twolines_0" tag. The layout has no
 * binding expressions, so a rebind only clears the dirty flags.
 */
public class AvatarItemBindingImpl extends AvatarItemBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is the root, so ids start at 1; mapBindings gets 4, the highest slot (3) plus
        // one.
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.subtitle, 2);
        sViewsWithIds.put(R.id.avatar, 3);
    }

    /**
     * -1 has every bit set, so the binding reads as pending until the first invalidateAll.
     */
    private long mDirtyFlags = -1;

    public AvatarItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private AvatarItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root is passed as slot 0 cast to LinearLayout, so the layout's root must be a
        // LinearLayout or the cast throws. This base constructor takes the component last.
        super(root, (LinearLayout) bindings[0], (TextView) bindings[1], (TextView) bindings[2], (CircularImageView) bindings[3], bindingComponent);
        // The layout tag has done its work once the views are mapped.
        root.setTag(null);
        // Stores this binding on the root so later lookups of the view find it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings instead of running it; called outside the lock.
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
        // false means this layout declares no variable with that id.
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
            // Clearing the flag is the whole rebind, after which hasPendingBindings reports false.
            mDirtyFlags = 0;
        }
    }
}
