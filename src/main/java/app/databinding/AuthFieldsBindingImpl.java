/*
 * Concrete binding for the auth fields layout: the email and password text layouts and their
 * inputs. A static table puts each view id at a slot of the array that mapBindings fills, and the
 * constructor passes slots 1 to 4 to the base class in that order. There are no variables or
 * observables, so the only state is a dirty flag that invalidateAll sets and executeBindings
 * clears.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.norviro.norviro.R;

/**
 * AuthFieldsBinding over auth_fields.xml. Views are found by id (mapBindings); the layout's root carries the
 * "layout/auth_fields_0" tag. The layout has no
 * binding expressions, so a rebind only clears the dirty flags.
 */
public class AuthFieldsBindingImpl extends AuthFieldsBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slots start at 1 because slot 0 holds the root; mapBindings gets 5, the highest slot (4)
        // plus one.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.emailLayout, 1);
        sViewsWithIds.put(R.id.passwordLayout, 2);
        sViewsWithIds.put(R.id.emailInput, 3);
        sViewsWithIds.put(R.id.passwordInput, 4);
    }

    /**
     * -1 has every bit set, so the binding reads as pending until the first invalidateAll.
     */
    private long mDirtyFlags = -1;

    public AuthFieldsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private AuthFieldsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The layouts come first, then the inputs, matching slots 1 to 4 of the table; a type
        // mismatch throws ClassCastException.
        super(bindingComponent, root, (TextInputLayout) bindings[1], (TextInputLayout) bindings[2], (TextInputEditText) bindings[3], (TextInputEditText) bindings[4]);
        // The layout tag has done its work once the views are mapped.
        root.setTag(null);
        // Stores this binding on the root so later lookups of the view find it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings instead of running it, and is called outside the lock.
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
        // false means this layout declares no variable with that id.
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
            // Clearing the flag is the whole rebind, after which hasPendingBindings reports false.
            mDirtyFlags = 0;
        }
    }
}
