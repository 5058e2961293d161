/*
 * Creates the password-forget binding from an inflated root. mapBindings fills a 12-slot array
 * using the id table, and the private constructor casts slots 1 to 11 into the parent's fields. It
 * then starts the rebind cycle, whose only state is one dirty bit that invalidateAll sets and
 * executeBindings clears.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import com.google.android.material.textfield.TextInputLayout;
import com.norviro.norviro.R;

/**
 * ActivityPasswordForgetBinding over activity_password_forget.xml. Views are found by id (mapBindings); the layout's root carries the
 * "layout/activity_password_forget_0" tag. The layout has no
 * binding expressions, so a rebind only clears the dirty flags.
 */
public class ActivityPasswordForgetBindingImpl extends ActivityPasswordForgetBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Ids are numbered 1 to 11 in the parent's parameter order; slot 0 holds the root, which
        // no field keeps.
        sViewsWithIds.put(R.id.backButton, 1);
        sViewsWithIds.put(R.id.codeLayout, 2);
        sViewsWithIds.put(R.id.coverImage, 3);
        sViewsWithIds.put(R.id.emailLayout, 4);
        sViewsWithIds.put(R.id.etEmail, 5);
        sViewsWithIds.put(R.id.formContainer, 6);
        sViewsWithIds.put(R.id.loginButton, 7);
        sViewsWithIds.put(R.id.logoImage, 8);
        sViewsWithIds.put(R.id.progressBar, 9);
        sViewsWithIds.put(R.id.sendButton, 10);
        sViewsWithIds.put(R.id.til_email, 11);
    }

    private long mDirtyFlags = -1;

    public ActivityPasswordForgetBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 slots: the root plus the 11 table entries. The count must grow with any new id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private ActivityPasswordForgetBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the type of the view at that id; a mismatch throws
        // ClassCastException when the binding is built, not at compile time.
        super(bindingComponent, root, 0, (Button) bindings[1], (LinearLayout) bindings[2], (ImageView) bindings[3], (TextInputLayout) bindings[4], (EditText) bindings[5], (LinearLayout) bindings[6], (Button) bindings[7], (ImageView) bindings[8], (ProgressBar) bindings[9], (Button) bindings[10], (TextInputLayout) bindings[11]);
        // The layout tag has done its work once the views are mapped.
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only bit 0x1 is used; it replaces the initial -1 before requestRebind schedules
            // executeBindings.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true until executeBindings clears the flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for any id, because the layout declares no variables.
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
            // Clearing the flag is the entire rebind, since no view takes a bound value.
            mDirtyFlags = 0;
        }
    }
}
