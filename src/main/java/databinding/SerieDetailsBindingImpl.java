/*
 * Concrete binding for the series-details layout. The public constructor has mapBindings walk the
 * inflated tree once and fill a 31-slot array: slot 0 is the tagged root, and slots 1 to 30 follow
 * the id table in the static block. The private constructor then casts each slot into its view
 * field. The layout declares no variables, so setVariable refuses everything and executeBindings
 * only clears the dirty flag. The view references are the class's whole output, and
 * hasPendingBindings stays true until the first rebind runs.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import com.norviro.norviro.R;

/**
 * SerieDetailsBinding over serie_details.xml. Views are found by id (mapBindings); the layout's root carries the
 * "layout/serie_details_0" tag. The layout has no
 * binding expressions, so a rebind only clears the dirty flags.
 */
public class SerieDetailsBindingImpl extends SerieDetailsBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // No included layouts, so mapBindings builds no nested bindings.
        sIncludes = null;
        // Each id is mapped to its slot in the bindings array. The slot numbers must match the
        // casts in the private constructor: R.id.loader goes to slot 10, which is cast to
        // ProgressBar, and R.id.scrollView goes to slot 19, which is cast to NestedScrollView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bannerContainer, 1);
        sViewsWithIds.put(R.id.castRecyclerView, 2);
        sViewsWithIds.put(R.id.closeButton, 3);
        sViewsWithIds.put(R.id.commentSection, 4);
        sViewsWithIds.put(R.id.detailContent, 5);
        sViewsWithIds.put(R.id.emptyView, 6);
        sViewsWithIds.put(R.id.extraSectionList, 7);
        sViewsWithIds.put(R.id.extraSectionTitle, 8);
        sViewsWithIds.put(R.id.favoriteIcon, 9);
        sViewsWithIds.put(R.id.loader, 10);
        sViewsWithIds.put(R.id.optionsButton, 11);
        sViewsWithIds.put(R.id.popupAnchor, 12);
        sViewsWithIds.put(R.id.recyclerViewEpisodes, 13);
        sViewsWithIds.put(R.id.relatedRecycler, 14);
        sViewsWithIds.put(R.id.releaseYear, 15);
        sViewsWithIds.put(R.id.resumeLayout, 16);
        sViewsWithIds.put(R.id.resumeProgressBar, 17);
        sViewsWithIds.put(R.id.resumeTitle, 18);
        sViewsWithIds.put(R.id.scrollView, 19);
        sViewsWithIds.put(R.id.sortButton, 20);
        sViewsWithIds.put(R.id.sortIcon, 21);
        sViewsWithIds.put(R.id.timeRemaining, 22);
        sViewsWithIds.put(R.id.toolbar, 23);
        sViewsWithIds.put(R.id.toolbarTitle, 24);
        sViewsWithIds.put(R.id.watchListIcon, 25);
        sViewsWithIds.put(R.id.commentCount, 26);
        sViewsWithIds.put(R.id.root, 27);
        sViewsWithIds.put(R.id.watchButton, 28);
        sViewsWithIds.put(R.id.overviewText, 29);
        sViewsWithIds.put(R.id.genreText, 30);
    }

    /**
     * -1 sets every bit, so hasPendingBindings already reports true before the constructor's
     * invalidateAll narrows it.
     */
    private long mDirtyFlags = -1;

    public SerieDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 31 is the array length: slot 0 for the root plus the 30 ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }

    private SerieDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 means there are no observed fields, which is why onFieldChange
        // returns false. The root in slot 0 is passed in the middle of the list, between slots 18
        // and 19, so the argument order is not the slot order.
        super(bindingComponent, root, 0, (LinearLayout) bindings[1], (RecyclerView) bindings[2], (ImageButton) bindings[3], (LinearLayout) bindings[4], (LinearLayout) bindings[5], (LinearLayout) bindings[6], (RecyclerView) bindings[7], (TextView) bindings[8], (ImageView) bindings[9], (ProgressBar) bindings[10], (ImageButton) bindings[11], (View) bindings[12], (RecyclerView) bindings[13], (RecyclerView) bindings[14], (TextView) bindings[15], (LinearLayout) bindings[16], (ProgressBar) bindings[17], (TextView) bindings[18], (LinearLayout) bindings[0], (NestedScrollView) bindings[19], (LinearLayout) bindings[20], (ImageView) bindings[21], (TextView) bindings[22], (Toolbar) bindings[23], (TextView) bindings[24], (ImageView) bindings[25], (TextView) bindings[26], (ConstraintLayout) bindings[27], (ImageView) bindings[28]);
        // Slots 29 and 30 are assigned straight to fields inherited from the superclass instead of
        // going through its constructor.
        this.overviewText = (TextView) bindings[29];
        this.genreText = (TextView) bindings[30];
        // The layout tag has done its work once the views are mapped.
        root.setTag(null);
        // Links the root view to this binding, so a later bind on the same root finds this
        // instance.
        setRootTag(root);
        // Marks the binding dirty and schedules its first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only bit 0 is ever used, and it stands for "everything".
            mDirtyFlags = 0x1L;
        }
        // Asks the library to run executeBindings later instead of binding inline.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Read under the same lock that invalidateAll and executeBindings use to write the
            // flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No layout variables exist, so every id is refused with false.
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Only delegates, because there is no LiveData for the owner to observe.
        super.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so no change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // There is nothing to bind, so this reset is what turns hasPendingBindings to false.
            mDirtyFlags = 0;
        }
    }
}
