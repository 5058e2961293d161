/*
 * Concrete binding for the upcoming-titles overview layout. mapBindings fills an 8-slot array,
 * with slot 0 for the tagged root and slots 1 to 7 from the id table, and the private constructor
 * casts slots 1 to 7 into the seven view fields in that order. No variables or observed fields
 * exist, so every rebind only resets the dirty flag. The flag starts at -1, is narrowed to 1 by
 * invalidateAll during construction and is cleared to 0 by executeBindings.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import com.norviro.norviro.R;

/**
 * UpcomingTitlesOverviewBinding over upcoming_titles_overview.xml. Views are found by id (mapBindings); the layout's root carries the
 * "layout/upcoming_titles_overview_0" tag. The layout has no
 * binding expressions, so a rebind only clears the dirty flags.
 */
public class UpcomingTitlesOverviewBindingImpl extends UpcomingTitlesOverviewBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // No included layouts, so no nested bindings are built.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each id's slot must match its cast in the private constructor: headerView is slot 2 and
        // infoView is slot 3, both LinearLayout.
        sViewsWithIds.put(R.id.genresText, 1);
        sViewsWithIds.put(R.id.headerView, 2);
        sViewsWithIds.put(R.id.infoView, 3);
        sViewsWithIds.put(R.id.mediaTypeText, 4);
        sViewsWithIds.put(R.id.overviewText, 5);
        sViewsWithIds.put(R.id.thumbnailImage, 6);
        sViewsWithIds.put(R.id.titleText, 7);
    }

    /**
     * All bits are set, so a pending bind is reported even before invalidateAll runs.
     */
    private long mDirtyFlags = -1;

    public UpcomingTitlesOverviewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots: the root at index 0 plus the seven ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private UpcomingTitlesOverviewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0, the root, is not handed on; only slots 1 to 7 become fields.
        super(bindingComponent, root, 0, (TextView) bindings[1], (LinearLayout) bindings[2], (LinearLayout) bindings[3], (TextView) bindings[4], (TextView) bindings[5], (ImageView) bindings[6], (TextView) bindings[7]);
        // The layout tag has done its work once the views are mapped.
        root.setTag(null);
        // Records this binding on the root so that bind finds it again.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only bit 0 is used, standing for the whole layout.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Read under the lock that the writers of mDirtyFlags also take.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // There are no layout variables, so every id is refused.
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so a field change never requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // The only work of a rebind, and it makes hasPendingBindings return false.
            mDirtyFlags = 0;
        }
    }
}
