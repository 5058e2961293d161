/*
 * Concrete sign-up binding: a static table maps each view id to a slot in the array that
 * mapBindings fills, and the constructors cast those slots into the base class fields. The screen
 * binds no variables and watches no observables, so its whole state is one dirty flag.
 * invalidateAll sets the flag and asks for a rebind, and executeBindings clears it.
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
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.norviro.norviro.R;

/**
 * ActivityRegisterBinding over activity_signup.xml. Views are found by id (mapBindings); the layout's root carries the
 * "layout/activity_signup_0" tag. The layout has no
 * binding expressions, so a rebind only clears the dirty flags.
 */
public class ActivityRegisterBindingImpl extends ActivityRegisterBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slots start at 1 because slot 0 holds the root view; mapBindings below gets 13, the
        // highest slot (12) plus one.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.backgroundImage, 1);
        sViewsWithIds.put(R.id.loginLink, 2);
        sViewsWithIds.put(R.id.progressBar, 3);
        sViewsWithIds.put(R.id.signupButton, 4);
        sViewsWithIds.put(R.id.toolbar, 5);
        sViewsWithIds.put(R.id.til_name, 6);
        sViewsWithIds.put(R.id.til_email, 7);
        sViewsWithIds.put(R.id.til_password, 8);
        sViewsWithIds.put(R.id.formLayout, 9);
        sViewsWithIds.put(R.id.nameInput, 10);
        sViewsWithIds.put(R.id.emailInput, 11);
        sViewsWithIds.put(R.id.passwordInput, 12);
    }

    /**
     * Starts at -1, every bit set, so the binding reads as pending until the first invalidateAll;
     * it is read and written only under the lock.
     */
    private long mDirtyFlags = -1;

    public ActivityRegisterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private ActivityRegisterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0, the root, is not passed on. Each cast throws ClassCastException if the view
        // under that id has a different type.
        super(bindingComponent, root, 0, (ImageView) bindings[1], (TextView) bindings[2], (ProgressBar) bindings[3], (Button) bindings[4], (Toolbar) bindings[5], (TextInputLayout) bindings[6], (TextInputLayout) bindings[7], (TextInputLayout) bindings[8], (LinearLayout) bindings[9], (TextInputEditText) bindings[10], (TextInputEditText) bindings[11], (TextInputEditText) bindings[12]);
        // The layout tag has done its work once the views are mapped.
        root.setTag(null);
        // setRootTag stores this binding on the root, replacing the layout tag cleared above, so
        // later lookups of the view find this binding.
        setRootTag(root);
        // Marks the binding dirty so its first rebind runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // Called outside the lock; it schedules executeBindings instead of running it at once.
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
        // false tells the caller that this layout declares no variable with that id.
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is watched, so a change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // There is nothing to apply, so clearing the flag is the whole rebind;
            // hasPendingBindings then reports false.
            mDirtyFlags = 0;
        }
    }
}
