/*
 * Binds the views of layout_genres to typed fields once, then tracks only whether a rebind is
 * pending. The static table gives each view id a slot in the array that mapBindings fills from the
 * inflated tree. The private constructor casts those slots, in a fixed order, into the
 * LayoutGenresBinding constructor. mDirtyFlags is shared under the instance lock: invalidateAll
 * sets it, executeBindings clears it, and hasPendingBindings reports whether it is nonzero.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import com.chivorn.smartmaterialspinner.SmartMaterialSpinner;
import com.norviro.norviro.R;

/**
 * LayoutGenresBinding over layout_genres.xml. Views are found by id (mapBindings); the layout's root carries the
 * "layout/layout_genres_0" tag. The layout has no
 * binding expressions, so a rebind only clears the dirty flags.
 */
public class LayoutGenresBindingImpl extends LayoutGenresBinding {
    /**
     * Null because the layout has no include tags, so mapBindings has no nested bindings to build.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Each id is given an index in the bindings array. Index 0 is kept for the tagged root, so
        // the ids take 1 to 18. Renumbering an entry means changing the matching cast in the
        // private constructor as well.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.actionButton, 1);
        sViewsWithIds.put(R.id.backButton, 2);
        sViewsWithIds.put(R.id.emptyView, 3);
        sViewsWithIds.put(R.id.endTab, 4);
        sViewsWithIds.put(R.id.genreSpinner, 5);
        sViewsWithIds.put(R.id.genresSpinner, 6);
        sViewsWithIds.put(R.id.noResults, 7);
        sViewsWithIds.put(R.id.noResultsLayout, 8);
        sViewsWithIds.put(R.id.noResultsText, 9);
        sViewsWithIds.put(R.id.optionalPanel, 10);
        sViewsWithIds.put(R.id.recyclerView, 11);
        sViewsWithIds.put(R.id.selectedSort, 12);
        sViewsWithIds.put(R.id.selectedTitle, 13);
        sViewsWithIds.put(R.id.sortButton, 14);
        sViewsWithIds.put(R.id.sortSpinner, 15);
        sViewsWithIds.put(R.id.startTab, 16);
        sViewsWithIds.put(R.id.networkSpinner, 17);
        sViewsWithIds.put(R.id.filterButton, 18);
    }

    /**
     * Starts with every bit set, so the binding counts as pending until the constructor's
     * invalidateAll narrows this to 0x1.
     */
    private long mDirtyFlags = -1;

    public LayoutGenresBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 is the array length: the root slot plus the 18 id slots. It must stay larger than the
        // highest slot number in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }

    private LayoutGenresBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order must match the parameter order of LayoutGenresBinding. For example,
        // genreSpinner is slot 5, so bindings[5] is cast to SmartMaterialSpinner and passed as the
        // fifth view. A view of another type under that id fails here with ClassCastException. The
        // 0 means no observable fields are tracked, which is why onFieldChange always returns
        // false.
        super(bindingComponent, root, 0, (Button) bindings[1], (Button) bindings[2], (LinearLayout) bindings[3], (TextView) bindings[4], (SmartMaterialSpinner) bindings[5], (SmartMaterialSpinner) bindings[6], (TextView) bindings[7], (LinearLayout) bindings[8], (TextView) bindings[9], (LinearLayout) bindings[10], (RecyclerView) bindings[11], (TextView) bindings[12], (TextView) bindings[13], (LinearLayout) bindings[14], (SmartMaterialSpinner) bindings[15], (TextView) bindings[16], (SmartMaterialSpinner) bindings[17], (Button) bindings[18]);
        // The layout tag has done its work once the views are mapped.
        root.setTag(null);
        // Stores this binding on the root view, so the binding can later be looked up from that
        // view.
        setRootTag(root);
        // Runs last, after every field and the root tag are in place, to schedule the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: 0x1 is the only bit this class uses.
            mDirtyFlags = 0x1L;
        }
        // Called outside the lock, so scheduling the pass does not hold the monitor.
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
        // The layout declares no variables, so every id is rejected with false.
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so no change ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // After this, hasPendingBindings reports false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
}
