/*
 * Implements the episode-item binding by locating its seven views through an id-to-slot table and
 * tracking a single dirty bit. Construction maps the views, clears the root's tag, registers this
 * binding on the root and marks everything dirty. After that, setViewModel and invalidateAll raise
 * the same bit and ask the library for a rebind. executeBindings answers by zeroing the flags,
 * since no view reads a variable. Reads and writes of the flags hold the instance monitor, while
 * rebind requests are made after it is released.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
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
 * ItemLatestEpisodesBinding over item_lastest_episodes.xml. Views are found by id (mapBindings); the layout's root carries the
 * "layout/item_lastest_episodes_0" tag. The layout has no
 * binding expressions, so a rebind only clears the dirty flags.
 */
public class ItemLatestEpisodesBindingImpl extends ItemLatestEpisodesBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Each id maps to the array slot that the private constructor casts. Slot 0 belongs to the
        // root, which mapBindings finds through its layout tag. For example, poster at 3 becomes
        // bindings[3], cast to ImageView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cardViewlayout, 1);
        sViewsWithIds.put(R.id.card, 2);
        sViewsWithIds.put(R.id.poster, 3);
        sViewsWithIds.put(R.id.ratingBar, 4);
        sViewsWithIds.put(R.id.ratingValue, 5);
        sViewsWithIds.put(R.id.title, 6);
        sViewsWithIds.put(R.id.watchButton, 7);
    }

    /**
     * Starts with every bit set, so a pending binding is reported even before the constructor's
     * invalidateAll narrows the flags to bit 0.
     */
    private long mDirtyFlags = -1;

    public ItemLatestEpisodesBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 8 must stay above the highest slot in the table, 7, and leave slot 0 for
        // the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ItemLatestEpisodesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match both the abstract constructor's parameter and the widget in the
        // layout. Otherwise construction fails with ClassCastException.
        super(bindingComponent, root, 0, (CardView) bindings[1], (CardView) bindings[2], (ImageView) bindings[3], (RatingBar) bindings[4], (TextView) bindings[5], (TextView) bindings[6], (ImageButton) bindings[7]);
        // The layout tag has done its work once the views are mapped.
        root.setTag(null);
        // Records this binding on the root view so the library can look it up from that view
        // later.
        setRootTag(root);
        // Schedules the first binding pass. Because that pass only clears the flags,
        // hasPendingBindings reports false once it has run.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because bit 0 is the only flag this binding uses.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value counts as pending, including the initial -1.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for every id, so the generic setter cannot reach the view model; only the
        // typed setViewModel stores it.
        return false;
    }

    @Override
    public void setViewModel(@Nullable Object value) {
        this.mViewModel = value;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Requested after the lock is released, so the library's scheduling does not run while
        // holding this monitor.
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Adds nothing to the library's handling; with no expressions in the layout, an owner has
        // nothing to drive.
        super.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor registered zero observed fields, so there is no field change to react
        // to.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the flags is the whole rebind, and hasPendingBindings turns false after it.
            mDirtyFlags = 0;
        }
    }
}
