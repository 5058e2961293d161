/*
 * Builds DetailsViewBinding's view fields from one mapBindings pass and keeps a single dirty bit.
 * The static table gives each listed view id a slot in a 55-element array. The constructor reads
 * those slots in the base constructor's parameter order, clears the root's tag, registers itself
 * with setRootTag and invalidates. setSettingsState stores its value and sets the dirty bit, and
 * the next executeBindings only clears the flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.norviro.norviro.R;

/**
 * DetailsViewBinding over item_movie_detail.xml. Views are found by id (mapBindings); the layout's root carries the
 * "layout/item_movie_detail_0" tag. castRecycler and castRecyclerView are one view (the cast list):
 * the details observer gives it its adapter, the screen its layout manager. favoriteButton and
 * favoriteIcon are one view too (the watchlist button): its click toggles the watchlist, and the
 * screen shows the watchlist state on it. The layout has no
 * binding expressions, so a rebind only clears the dirty flags.
 */
public class DetailsViewBindingImpl extends DetailsViewBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // No included layouts, so mapBindings creates no child bindings.
        sIncludes = null;
        // Slot 0 is kept for the tagged root, and no id maps to slot 8 or 21. Instead, the
        // constructor reads slot 7 for both cast fields and slot 20 for both watchlist fields.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.actionButton, 1);
        sViewsWithIds.put(R.id.actionsContainer, 2);
        sViewsWithIds.put(R.id.adContainer, 3);
        sViewsWithIds.put(R.id.appBarLayout, 4);
        sViewsWithIds.put(R.id.backdropImage, 5);
        sViewsWithIds.put(R.id.bannerContainer, 6);
        sViewsWithIds.put(R.id.castRecycler, 7);
        sViewsWithIds.put(R.id.certificationDivider, 9);
        sViewsWithIds.put(R.id.certificationLayout, 10);
        sViewsWithIds.put(R.id.certificationText, 11);
        sViewsWithIds.put(R.id.commentsCount, 12);
        sViewsWithIds.put(R.id.commentsLayout, 13);
        sViewsWithIds.put(R.id.customBannerImage, 14);
        sViewsWithIds.put(R.id.customBannerLayout, 15);
        sViewsWithIds.put(R.id.detailsButton, 16);
        sViewsWithIds.put(R.id.dialogButton, 17);
        sViewsWithIds.put(R.id.downloadIcon, 18);
        sViewsWithIds.put(R.id.emptyRelated, 19);
        sViewsWithIds.put(R.id.favoriteButton, 20);
        sViewsWithIds.put(R.id.favoriteLayout, 22);
        sViewsWithIds.put(R.id.genreText, 23);
        sViewsWithIds.put(R.id.infoButton, 24);
        sViewsWithIds.put(R.id.itemDetailContainer, 25);
        sViewsWithIds.put(R.id.mediaActionButton, 26);
        sViewsWithIds.put(R.id.nativeAdContainer, 27);
        sViewsWithIds.put(R.id.overviewText, 28);
        sViewsWithIds.put(R.id.playFab, 29);
        sViewsWithIds.put(R.id.premiumBadge, 30);
        sViewsWithIds.put(R.id.progressBar, 31);
        sViewsWithIds.put(R.id.ratingText, 32);
        sViewsWithIds.put(R.id.relatedLayout, 33);
        sViewsWithIds.put(R.id.relatedList, 34);
        sViewsWithIds.put(R.id.releaseYear, 35);
        sViewsWithIds.put(R.id.resumeButton, 36);
        sViewsWithIds.put(R.id.resumeIndicator, 37);
        sViewsWithIds.put(R.id.resumeLabel, 38);
        sViewsWithIds.put(R.id.resumePlaceholder, 39);
        sViewsWithIds.put(R.id.resumeProgress, 40);
        sViewsWithIds.put(R.id.resumeProgressLoading, 41);
        sViewsWithIds.put(R.id.scrollView, 42);
        sViewsWithIds.put(R.id.secondaryBackdrop, 43);
        sViewsWithIds.put(R.id.shareLayout, 44);
        sViewsWithIds.put(R.id.streamingButton, 45);
        sViewsWithIds.put(R.id.timeRemaining, 46);
        sViewsWithIds.put(R.id.titleText, 47);
        sViewsWithIds.put(R.id.toolbar, 48);
        sViewsWithIds.put(R.id.trailerButton, 49);
        sViewsWithIds.put(R.id.viewsText, 50);
        sViewsWithIds.put(R.id.ratingBar, 51);
        sViewsWithIds.put(R.id.resumeMovieName, 52);
        sViewsWithIds.put(R.id.resumePlay, 53);
        sViewsWithIds.put(R.id.resumeProgressBar, 54);
    }

    /**
     * All bits are set until the constructor's invalidateAll replaces them with 0x1; every later
     * change happens under the instance lock.
     */
    private long mDirtyFlags = -1;

    public DetailsViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size must exceed the highest slot in sViewsWithIds, here 54, or mapBindings
        // would write past its end.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 55, sIncludes, sViewsWithIds));
    }

    private DetailsViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the mapped view's class, or construction throws ClassCastException.
        // Slot 0, the root, must be a LinearLayout because it becomes rootLayout.
        super(bindingComponent, root, 0, (Button) bindings[1], (LinearLayout) bindings[2], (LinearLayout) bindings[3], (AppBarLayout) bindings[4], (ImageView) bindings[5], (LinearLayout) bindings[6], (RecyclerView) bindings[7], (RecyclerView) bindings[7], (View) bindings[9], (LinearLayout) bindings[10], (TextView) bindings[11], (TextView) bindings[12], (LinearLayout) bindings[13], (ImageView) bindings[14], (LinearLayout) bindings[15], (Button) bindings[16], (Button) bindings[17], (ImageView) bindings[18], (TextView) bindings[19], (ImageView) bindings[20], (ImageView) bindings[20], (LinearLayout) bindings[22], (TextView) bindings[23], (Button) bindings[24], (LinearLayout) bindings[25], (Button) bindings[26], (LinearLayout) bindings[27], (TextView) bindings[28], (FloatingActionButton) bindings[29], (TextView) bindings[30], (ProgressBar) bindings[31], (TextView) bindings[32], (LinearLayout) bindings[33], (RecyclerView) bindings[34], (TextView) bindings[35], (Button) bindings[36], (TextView) bindings[37], (TextView) bindings[38], (TextView) bindings[39], (ProgressBar) bindings[40], (ProgressBar) bindings[41], (LinearLayout) bindings[0], (NestedScrollView) bindings[42], (ImageView) bindings[43], (LinearLayout) bindings[44], (Button) bindings[45], (TextView) bindings[46], (TextView) bindings[47], (Toolbar) bindings[48], (Button) bindings[49], (TextView) bindings[50], (RatingBar) bindings[51], (TextView) bindings[52], (LinearLayout) bindings[53], (ProgressBar) bindings[54]);
        // The layout tag has done its work once the views are mapped.
        root.setTag(null);
        // Links the root view back to this binding object.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This is an assignment rather than an OR, because 0x1 is the only bit in use.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit means a rebind is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Refusing every variableId means SettingsState can only be set through setSettingsState,
        // not through this generic setter.
        return false;
    }

    @Override
    public void setSettingsState(@Nullable Object value) {
        // The value is stored outside the lock; only the flag update below is synchronized.
        this.mSettingsState = value;
        synchronized (this) {
            // The OR keeps any bits already set.
            mDirtyFlags |= 0x1L;
        }
        // Schedules executeBindings, which clears the flag without touching any view.
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // With no expressions there is nothing to apply; zeroing the flags ends the pending
            // state that hasPendingBindings reports.
            mDirtyFlags = 0;
        }
    }
}
