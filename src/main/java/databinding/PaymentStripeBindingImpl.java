/*
 * Fills PaymentStripeBinding's ten fields from payment_stripe's view tree. mapBindings walks the
 * tree once into an eleven-slot array indexed by sViewsWithIds. The private constructor casts
 * slots 1 to 10 into the superclass in order, leaving slot 0, the root, unused. A dirty flag under
 * this object's lock tracks pending rebinds: invalidateAll sets it and requests one, and
 * executeBindings clears it.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import com.norviro.norviro.R;
import com.stripe.android.view.CardMultilineWidget;

/**
 * PaymentStripeBinding over payment_stripe.xml. Views are found by id (mapBindings); the layout's root carries the
 * "layout/payment_stripe_0" tag. The layout has no
 * binding expressions, so a rebind only clears the dirty flags.
 */
public class PaymentStripeBindingImpl extends PaymentStripeBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slot numbers follow the superclass constructor's parameter order and start at 1 because
        // slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.backButton, 1);
        sViewsWithIds.put(R.id.contentLayout, 2);
        sViewsWithIds.put(R.id.controlsView, 3);
        sViewsWithIds.put(R.id.paymentLayout, 4);
        sViewsWithIds.put(R.id.planNameText, 5);
        sViewsWithIds.put(R.id.priceText, 6);
        sViewsWithIds.put(R.id.progressBar, 7);
        sViewsWithIds.put(R.id.renewalText, 8);
        sViewsWithIds.put(R.id.cardInputWidget, 9);
        sViewsWithIds.put(R.id.payButton, 10);
    }

    private long mDirtyFlags = -1;

    public PaymentStripeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 slots: the root plus ten ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private PaymentStripeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Example: progressBar maps to 7, so bindings[7] is cast to ProgressBar and passed
        // seventh. cardInputWidget maps to 9 and must be a CardMultilineWidget, or the cast throws
        // ClassCastException.
        super(bindingComponent, root, 0, (Button) bindings[1], (LinearLayout) bindings[2], (LinearLayout) bindings[3], (LinearLayout) bindings[4], (TextView) bindings[5], (TextView) bindings[6], (ProgressBar) bindings[7], (TextView) bindings[8], (CardMultilineWidget) bindings[9], (Button) bindings[10]);
        // The layout tag has done its work once the views are mapped.
        root.setTag(null);
        setRootTag(root);
        // Marks the new binding pending and schedules its first pass.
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
            // Read under the same lock as the writers.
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
        // No observable fields are registered, so no change is reported.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
