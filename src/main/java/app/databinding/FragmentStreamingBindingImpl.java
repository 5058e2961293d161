package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.chivorn.smartmaterialspinner.SmartMaterialSpinner;
import com.norviro.norviro.R;

/**
 * FragmentStreamingBinding over fragment_streaming.xml. Views are found by id (mapBindings); the layout's root carries the
 * "layout/fragment_streaming_0" tag. recyclerView and resultsList are one view (the genre's channels):
 * the fragment gives it its layout manager, the genre's results observer its adapter; genreSpinner and
 * genresSpinner are one spinner (the genres observer fills it, the selector shows it, a pick hides
 * it). The layout has no
 * binding expressions, so a rebind only clears the dirty flags.
 */
public class FragmentStreamingBindingImpl extends FragmentStreamingBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.contentView, 1);
        sViewsWithIds.put(R.id.emptyView, 2);
        sViewsWithIds.put(R.id.genreSelector, 3);
        sViewsWithIds.put(R.id.genreSpinner, 4);
        sViewsWithIds.put(R.id.loader, 6);
        sViewsWithIds.put(R.id.messageText, 7);
        sViewsWithIds.put(R.id.noResults, 8);
        sViewsWithIds.put(R.id.noResultsView, 9);
        sViewsWithIds.put(R.id.overlayView, 10);
        sViewsWithIds.put(R.id.progressBar, 11);
        sViewsWithIds.put(R.id.recyclerView, 12);
        sViewsWithIds.put(R.id.selectedGenreName, 14);
        sViewsWithIds.put(R.id.swipeContainer, 15);
    }

    private long mDirtyFlags = -1;

    public FragmentStreamingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    private FragmentStreamingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (LinearLayout) bindings[1], (LinearLayout) bindings[2], (TextView) bindings[3], (SmartMaterialSpinner) bindings[4], (SmartMaterialSpinner) bindings[4], (ProgressBar) bindings[6], (TextView) bindings[7], (TextView) bindings[8], (LinearLayout) bindings[9], (LinearLayout) bindings[10], (ProgressBar) bindings[11], (RecyclerView) bindings[12], (RecyclerView) bindings[12], (TextView) bindings[14], (SwipeRefreshLayout) bindings[15]);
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
