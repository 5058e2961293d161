/*
 * Creates the anime-detail binding from a 23-slot array that mapBindings fills using the id table.
 * Slots 1 to 16 go to the parent constructor. Slots 17 to 22 are then written into the parent's
 * nullable fields, because the parent constructor takes no parameters for them. After that the
 * root tag is cleared, the binding is stored on the root, and a rebind is scheduled, which only
 * resets one dirty bit.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import com.norviro.norviro.R;

/**
 * ItemAnimeDetailBinding over item_anime_detail.xml. Views are found by id (mapBindings); the layout's root carries the
 * "layout/item_anime_detail_0" tag. The layout has no
 * binding expressions, so a rebind only clears the dirty flags.
 */
public class ItemAnimeDetailBindingImpl extends ItemAnimeDetailBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Ids 1 to 16 follow the parent's constructor parameter order, so reordering entries here
        // means reordering the casts as well.
        sViewsWithIds.put(R.id.adContainer, 1);
        sViewsWithIds.put(R.id.castRecyclerView, 2);
        sViewsWithIds.put(R.id.closeButton, 3);
        sViewsWithIds.put(R.id.commentsButton, 4);
        sViewsWithIds.put(R.id.commentsCount, 5);
        sViewsWithIds.put(R.id.commentsSection, 6);
        sViewsWithIds.put(R.id.episodesRecyclerView, 7);
        sViewsWithIds.put(R.id.itemDetailContainer, 8);
        sViewsWithIds.put(R.id.progressBar, 9);
        sViewsWithIds.put(R.id.recyclerViewEpisodes, 10);
        sViewsWithIds.put(R.id.resumeLayout, 11);
        sViewsWithIds.put(R.id.resumePlay, 12);
        sViewsWithIds.put(R.id.resumePlayLayout, 13);
        sViewsWithIds.put(R.id.resumeProgressBar, 14);
        sViewsWithIds.put(R.id.resumeTitle, 15);
        sViewsWithIds.put(R.id.timeRemaining, 16);
        // Slots 17 to 22 serve the fields that the Impl assigns itself after super returns.
        sViewsWithIds.put(R.id.titleText, 17);
        sViewsWithIds.put(R.id.releaseYear, 18);
        sViewsWithIds.put(R.id.overviewText, 19);
        sViewsWithIds.put(R.id.genreText, 20);
        sViewsWithIds.put(R.id.relatedRecycler, 21);
        sViewsWithIds.put(R.id.emptyRelated, 22);
    }

    private long mDirtyFlags = -1;

    public ItemAnimeDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 23 slots: the root at 0 plus the 22 table entries.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }

    private ItemAnimeDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two pairs of same-typed slots, 7 and 10 (RecyclerView) and 9 and 14 (ProgressBar), must
        // stay in table order; swapping them would compile but mix up the views.
        super(bindingComponent, root, 0, (LinearLayout) bindings[1], (RecyclerView) bindings[2], (ImageButton) bindings[3], (TextView) bindings[4], (TextView) bindings[5], (LinearLayout) bindings[6], (RecyclerView) bindings[7], (LinearLayout) bindings[8], (ProgressBar) bindings[9], (RecyclerView) bindings[10], (LinearLayout) bindings[11], (Button) bindings[12], (LinearLayout) bindings[13], (ProgressBar) bindings[14], (TextView) bindings[15], (TextView) bindings[16]);
        // These assignments run only after the parent constructor finishes, so any code in that
        // constructor would see these six fields as null.
        this.titleText = (TextView) bindings[17];
        this.releaseYear = (TextView) bindings[18];
        this.overviewText = (TextView) bindings[19];
        this.genreText = (TextView) bindings[20];
        this.relatedRecycler = (RecyclerView) bindings[21];
        this.emptyRelated = (TextView) bindings[22];
        // The layout tag has done its work once the views are mapped.
        root.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only bit 0x1 is used; it replaces the initial -1.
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
        // Returns false for every id, so only setSettingsState stores a value.
        return false;
    }

    @Override
    public void setSettingsState(@Nullable Object value) {
        // Stored before the flag is set; the rebind does not read it.
        this.mSettingsState = value;
        synchronized (this) {
            // Keeps hasPendingBindings true until executeBindings runs.
            mDirtyFlags |= 0x1L;
        }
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
            // Clearing the flag is the whole rebind.
            mDirtyFlags = 0;
        }
    }
}
