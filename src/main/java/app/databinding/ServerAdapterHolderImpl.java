/*
 * Maps the drawer header's views by id in one pass and keeps a single dirty bit for rebinds. The
 * public constructor builds the bindings array. The private one casts its slots into the parent's
 * fields, clears the root tag and marks the binding dirty. executeBindings only clears that bit,
 * since the layout binds no data. Every flag read and write takes the binding's own lock, so a
 * rebind request from another thread sees a consistent value.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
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
 * ServerAdapterHolder over include_drawer_header.xml. Views are found by id (mapBindings); the layout's root carries the
 * "layout/include_drawer_header_0" tag. The layout has no
 * binding expressions, so a rebind only clears the dirty flags.
 */
public class ServerAdapterHolderImpl extends ServerAdapterHolder {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slots run 1 to 20 with 15 left out, so bindings[15] is never filled. Slot 0 belongs to
        // the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.accountButton, 1);
        sViewsWithIds.put(R.id.accountDetails, 2);
        sViewsWithIds.put(R.id.genresItem, 3);
        sViewsWithIds.put(R.id.loginButton, 4);
        sViewsWithIds.put(R.id.loginPrompt, 5);
        sViewsWithIds.put(R.id.logoutButton, 6);
        sViewsWithIds.put(R.id.moviesItem, 7);
        sViewsWithIds.put(R.id.premiumButton, 8);
        sViewsWithIds.put(R.id.profileButton, 9);
        sViewsWithIds.put(R.id.profileLayout, 10);
        sViewsWithIds.put(R.id.seriesItem, 11);
        sViewsWithIds.put(R.id.settingsItem, 12);
        sViewsWithIds.put(R.id.streamingItem, 13);
        sViewsWithIds.put(R.id.subscriptionButton, 14);
        sViewsWithIds.put(R.id.userAvatar, 16);
        sViewsWithIds.put(R.id.userEmail, 17);
        sViewsWithIds.put(R.id.userName, 18);
        sViewsWithIds.put(R.id.userPlan, 19);
        sViewsWithIds.put(R.id.verifiedIcon, 20);
    }

    /**
     * Any non-zero value means a rebind is pending. The constructor's invalidateAll narrows it
     * from all bits to bit 0 before the first rebind.
     */
    private long mDirtyFlags = -1;

    public ServerAdapterHolderImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 covers the root slot plus slots 1 to 20, including the unused slot 15.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }

    private ServerAdapterHolderImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's order. Each cast must match the view's type in
        // the layout, or ClassCastException is thrown while the binding is built.
        super(bindingComponent, root, 0, (Button) bindings[1], (LinearLayout) bindings[2], (TextView) bindings[3], (Button) bindings[4], (LinearLayout) bindings[5], (Button) bindings[6], (TextView) bindings[7], (Button) bindings[8], (Button) bindings[9], (LinearLayout) bindings[10], (TextView) bindings[11], (TextView) bindings[12], (TextView) bindings[13], (Button) bindings[14], new Button(root.getContext()), (ImageView) bindings[16], (TextView) bindings[17], (TextView) bindings[18], (TextView) bindings[19], (ImageView) bindings[20]);
        // The upgrade button (15) is in no layout: nothing gives it a listener, so the header does
        // not show it; the drawer's code still shows or hides this one.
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
        // The flag is set before the rebind is requested, so hasPendingBindings reports true until
        // the scheduled executeBindings runs.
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
        // The layout declares no variables, so any id is refused.
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (local field count 0), so nothing here can trigger a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
