/*
 * Maps the related-item card's views into RelatedItemBinding and tracks one dirty bit that
 * setState and invalidateAll raise. mapBindings fills slots 1 to 7 by id, and the private
 * constructor casts them into the superclass, clears the root tag, registers the binding on the
 * root and calls invalidateAll. setState stores the value, ORs in bit 1 and requests a rebind. The
 * rebind reaches executeBindings, which only zeroes the flags, because the layout reads no value.
 * setVariable ignores every id, so setState is the only way a state value gets in.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import com.norviro.norviro.R;

/**
 * RelatedItemBinding over item_relateds.xml. Views are found by id (mapBindings); the layout's root carries the
 * "layout/item_relateds_0" tag. The layout has no
 * binding expressions, so a rebind only clears the dirty flags.
 */
public class RelatedItemBindingImpl extends RelatedItemBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Seven id-to-slot entries. rootLayout is an id-mapped view at slot 7 here, rather than
        // the tagged root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.itemLayout, 1);
        sViewsWithIds.put(R.id.posterImage, 2);
        sViewsWithIds.put(R.id.premiumBadge, 3);
        sViewsWithIds.put(R.id.ratingBar, 4);
        sViewsWithIds.put(R.id.releaseText, 5);
        sViewsWithIds.put(R.id.titleText, 6);
        sViewsWithIds.put(R.id.rootLayout, 7);
    }

    /**
     * -1 means every bit is set, so work is pending from construction until the first pass.
     */
    private long mDirtyFlags = -1;

    public RelatedItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: 0 for the tagged root and 1 to 7 from the id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private RelatedItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The cast order follows the table: itemLayout, posterImage, premiumBadge, ratingBar,
        // releaseText, titleText, then rootLayout.
        super(bindingComponent, root, 0, (LinearLayout) bindings[1], (ImageView) bindings[2], (TextView) bindings[3], (RatingBar) bindings[4], (TextView) bindings[5], (TextView) bindings[6], (CardView) bindings[7]);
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
        // Returns false for every variable id. State set through the generic variable path is not
        // stored, so callers must use setState.
        return false;
    }

    @Override
    public void setState(@Nullable Object value) {
        // The value is stored before the flag is raised, so a pass triggered by the flag always
        // finds the new value in place.
        this.mState = value;
        synchronized (this) {
            // OR keeps any bits that are already set. For example, starting from 0, 0 | 1 gives 1
            // and hasPendingBindings turns true.
            mDirtyFlags |= 0x1L;
        }
        // Schedules the pass that ends in executeBindings. Until that pass runs, the flag stays
        // nonzero.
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
            // Clears every bit at once, including any that setState or invalidateAll raised since
            // the last pass.
            mDirtyFlags = 0;
        }
    }
}
