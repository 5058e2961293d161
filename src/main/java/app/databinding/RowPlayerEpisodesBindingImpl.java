/*
 * Looks up the player episode row's twelve views by id and passes them into
 * RowPlayerEpisodesBinding, keeping a one-bit dirty state beside them. The public constructor runs
 * mapBindings with thirteen slots. The private constructor casts slots 1 to 12 in table order,
 * clears the root tag, registers the binding on the root and calls invalidateAll. That call sets
 * the flag and requests a rebind, and executeBindings, which the rebind reaches, only zeroes the
 * flag. setVariable and onFieldChange both return false, so nothing outside invalidateAll marks
 * the binding dirty.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import com.norviro.norviro.R;

/**
 * RowPlayerEpisodesBinding over row_player_episodes.xml. Views are found by id (mapBindings); the layout's root carries the
 * "layout/row_player_episodes_0" tag. The layout has no
 * binding expressions, so a rebind only clears the dirty flags.
 */
public class RowPlayerEpisodesBindingImpl extends RowPlayerEpisodesBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Twelve ids mapped to slots 1 to 12. Adding a view means adding an entry here, raising
        // the slot count and extending the constructor's casts in the same order.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.card, 1);
        sViewsWithIds.put(R.id.episodeImage, 2);
        sViewsWithIds.put(R.id.episodeLayout, 3);
        sViewsWithIds.put(R.id.episodeName, 4);
        sViewsWithIds.put(R.id.episodeNumber, 5);
        sViewsWithIds.put(R.id.episodeOverview, 6);
        sViewsWithIds.put(R.id.poster, 7);
        sViewsWithIds.put(R.id.progressBar, 8);
        sViewsWithIds.put(R.id.progressText, 9);
        sViewsWithIds.put(R.id.ratingValue, 10);
        sViewsWithIds.put(R.id.title, 11);
        sViewsWithIds.put(R.id.watchButton, 12);
    }

    /**
     * All bits set (-1), so the binding reads as pending before its first pass.
     */
    private long mDirtyFlags = -1;

    public RowPlayerEpisodesBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Thirteen slots: 0 for the tagged root plus the twelve id slots. The count must exceed
        // the highest index in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private RowPlayerEpisodesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the table: slot 8 becomes progressBar and slot 9 becomes progressText.
        // The superclass then also exposes these two as resumeProgressBar and timeRemaining.
        super(bindingComponent, root, 0, (CardView) bindings[1], (ImageView) bindings[2], (LinearLayout) bindings[3], (TextView) bindings[4], (TextView) bindings[5], (TextView) bindings[6], (ImageView) bindings[7], (ProgressBar) bindings[8], (TextView) bindings[9], (TextView) bindings[10], (TextView) bindings[11], (Button) bindings[12]);
        // The layout tag has done its work once the views are mapped.
        root.setTag(null);
        // Records this binding on the root view, so the library can later find the binding from
        // that view.
        setRootTag(root);
        // Marks the binding dirty so that the first pass runs and clears the flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces any earlier value with 1. For example, -1 becomes 1, and hasPendingBindings
            // still answers true.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value counts as pending, whether the initial -1 or 1.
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
            // There are no expressions to evaluate. Zeroing the flag ends the pass, and
            // hasPendingBindings then returns false.
            mDirtyFlags = 0;
        }
    }
}
