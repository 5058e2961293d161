/*
 * Binds item_fav.xml. mapBindings collects the root into slot 0 and ten views by id into slots 1
 * to 10, and the private constructor casts them into ItemFavBinding's eleven fields, using the
 * root itself as rootLayout. The binding then marks itself dirty. mDirtyFlags, read and changed
 * under the instance lock, is its only state, and since no variables or observed fields exist, a
 * rebind only clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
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
 * ItemFavBinding over item_fav.xml. Views are found by id (mapBindings); the layout's root carries the
 * "layout/item_fav_0" tag. The layout has no
 * binding expressions, so a rebind only clears the dirty flags.
 */
public class ItemFavBindingImpl extends ItemFavBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Ten ids take slots 1 to 10; with the root at slot 0 the array needs 11 slots, the size
        // passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.actionButton, 1);
        sViewsWithIds.put(R.id.actionView, 2);
        sViewsWithIds.put(R.id.avatar, 3);
        sViewsWithIds.put(R.id.container, 4);
        sViewsWithIds.put(R.id.imageView, 5);
        sViewsWithIds.put(R.id.poster, 6);
        sViewsWithIds.put(R.id.subtitle, 7);
        sViewsWithIds.put(R.id.title, 8);
        sViewsWithIds.put(R.id.titleText, 9);
        sViewsWithIds.put(R.id.itemLayout, 10);
    }

    /**
     * Starts with every bit set, so the binding reads as pending before the constructor calls
     * invalidateAll.
     */
    private long mDirtyFlags = -1;

    public ItemFavBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private ItemFavBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0, the root, is cast to LinearLayout and passed as rootLayout in seventh place; the
        // other slots follow the id order above. A root of any other type would throw
        // ClassCastException here.
        super(bindingComponent, root, 0, (ImageButton) bindings[1], (LinearLayout) bindings[2], (CircularImageView) bindings[3], (LinearLayout) bindings[4], (ImageView) bindings[5], (com.norviro.norviro.util.GridItemImageView) bindings[6], (LinearLayout) bindings[0], (TextView) bindings[7], (TextView) bindings[8], (TextView) bindings[9], (LinearLayout) bindings[10]);
        // The layout tag has done its work once the views are mapped.
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns the one bit this binding uses, replacing the starting value.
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
