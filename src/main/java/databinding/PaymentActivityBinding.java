/*
 * Gives typed access to payment_activity's two plain buttons and its PayPal
 * PaymentButtonContainer, plus static factories. The inflate overloads narrow to the four-argument
 * one, which calls ViewDataBinding.inflateInternal with R.layout.payment_activity. The bind
 * overloads give an existing view and that layout id to ViewDataBinding.bind and cast the result.
 * A missing component defaults to DataBindingUtil.getDefaultComponent().
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.norviro.norviro.R;
import com.paypal.checkout.paymentbutton.PaymentButtonContainer;

/**
 * Binding for payment_activity.xml: the views its callers use.
 */
public abstract class PaymentActivityBinding extends ViewDataBinding {
    @NonNull
    public final Button backButton;
    @NonNull
    public final Button payButton;
    /**
     * Typed as the PayPal checkout SDK's PaymentButtonContainer rather than as a Button.
     */
    @NonNull
    public final PaymentButtonContainer paypalButton;

    /**
     * Each view is assigned once to a final field; _localFieldCount goes to the base class.
     */
    protected PaymentActivityBinding(Object _bindingComponent, View _root, int _localFieldCount, Button backButton, Button payButton, PaymentButtonContainer paypalButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.payButton = payButton;
        this.paypalButton = paypalButton;
    }

    @NonNull
    public static PaymentActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PaymentActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<PaymentActivityBinding>inflateInternal(inflater, R.layout.payment_activity, root, attachToRoot, component);
    }

    @NonNull
    public static PaymentActivityBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent, so the view comes back unattached for the caller to place.
        return inflate(inflater, null, false);
    }

    public static PaymentActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static PaymentActivityBinding bind(@NonNull View view, @Nullable Object component) {
        return (PaymentActivityBinding) ViewDataBinding.bind(component, view, R.layout.payment_activity);
    }
}
