/*
 * Implements the movie-item binding. A static table assigns each of the sixteen view ids a slot,
 * and mapBindings fills a seventeen-element array from the inflated tree. The private constructor
 * then casts slots 1 through 16 into the abstract class's fields. After mapping, the constructor
 * drops the layout tag, registers the binding on the root and invalidates. Both variable setters
 * store their value, raise dirty bit 0 under the instance lock and request a rebind.
 * executeBindings then only zeroes the flags, because no view consumes either variable.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import com.norviro.norviro.R;

/**
 * ItemMovieBinding over item_movie.xml. Views are found by id (mapBindings); the layout's root carries the
 * "layout/item_movie_0" tag. The layout has no
 * binding expressions, so a rebind only clears the dirty flags.
 */
public class ItemMovieBindingImpl extends ItemMovieBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots follow the constructor's argument order. For example, rootLayout at 14 becomes
        // bindings[14], cast to CardView. Slot 0 stays with the tagged root.
        sViewsWithIds.put(R.id.badge, 1);
        sViewsWithIds.put(R.id.badgeView, 2);
        sViewsWithIds.put(R.id.container, 3);
        sViewsWithIds.put(R.id.indicatorView, 4);
        sViewsWithIds.put(R.id.itemLayout, 5);
        sViewsWithIds.put(R.id.itemRoot, 6);
        sViewsWithIds.put(R.id.posterImage, 7);
        sViewsWithIds.put(R.id.statusBadge, 8);
        sViewsWithIds.put(R.id.subtitleText, 9);
        sViewsWithIds.put(R.id.titleText, 10);
        sViewsWithIds.put(R.id.titleView, 11);
        sViewsWithIds.put(R.id.yearText, 12);
        sViewsWithIds.put(R.id.yearView, 13);
        sViewsWithIds.put(R.id.rootLayout, 14);
        sViewsWithIds.put(R.id.hdBadge, 15);
        sViewsWithIds.put(R.id.posterView, 16);
    }

    /**
     * All bits set at start, so a pending binding is reported until the first pass clears it.
     */
    private long mDirtyFlags = -1;

    public ItemMovieBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 leaves room for slot 0 plus the sixteen mapped slots, and it must exceed the largest
        // slot, 16.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    private ItemMovieBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Every cast type here must match both the abstract constructor and the widget in the
        // layout, or construction fails with ClassCastException.
        super(bindingComponent, root, 0, (TextView) bindings[1], (TextView) bindings[2], (LinearLayout) bindings[3], (View) bindings[4], (LinearLayout) bindings[5], (LinearLayout) bindings[6], (ImageView) bindings[7], (TextView) bindings[8], (TextView) bindings[9], (TextView) bindings[10], (TextView) bindings[11], (TextView) bindings[12], (TextView) bindings[13], (CardView) bindings[14], (TextView) bindings[15], (ImageView) bindings[16]);
        // The layout tag has done its work once the views are mapped.
        root.setTag(null);
        // Records this binding on the root so the library can find it from that view.
        setRootTag(root);
        // Queues the first pass, which clears the flags set above.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0 is the only flag either setter or invalidation uses.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value, including the initial -1, means a pass is still due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false even for the view model and view state, so a caller using the generic
        // setter learns that nothing was stored.
        return false;
    }

    @Override
    public void setViewModel(@Nullable Object value) {
        this.mViewModel = value;
        synchronized (this) {
            // Shares bit 0 with setViewState, so setting both before a pass still needs just one
            // pass to clear.
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }

    @Override
    public void setViewState(@Nullable Object value) {
        this.mViewState = value;
        synchronized (this) {
            // Same bit as setViewModel; the value is stored before the flag is raised.
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Delegates unchanged; with no expressions, an owner drives nothing here.
        super.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor registered zero observed fields, so no change can arrive.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // The whole rebind: after this, hasPendingBindings reports false.
            mDirtyFlags = 0;
        }
    }
}
