/*
 * Gives typed access to payment_paypal's back button and its PayPal PaymentButtonContainer, plus
 * static factories that build the binding. The inflate overloads meet in the four-argument one,
 * which calls ViewDataBinding.inflateInternal with R.layout.payment_paypal. The bind overloads
 * send an existing view and that id to ViewDataBinding.bind and cast the result. When no component
 * is given, DataBindingUtil's default is used.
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
 * Binding for payment_paypal.xml: the views its callers use.
 */
public abstract class PaymentPaypalBinding extends ViewDataBinding {
    @NonNull
    public final Button backButton;
    @NonNull
    public final PaymentButtonContainer paypalButton;

    /**
     * Both views are stored once in final fields; the concrete binding has already cast them.
     */
    protected PaymentPaypalBinding(Object _bindingComponent, View _root, int _localFieldCount, Button backButton, PaymentButtonContainer paypalButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.paypalButton = paypalButton;
    }

    @NonNull
    public static PaymentPaypalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PaymentPaypalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<PaymentPaypalBinding>inflateInternal(inflater, R.layout.payment_paypal, root, attachToRoot, component);
    }

    @NonNull
    public static PaymentPaypalBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent and attachToRoot false leave the result unattached.
        return inflate(inflater, null, false);
    }

    public static PaymentPaypalBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static PaymentPaypalBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from payment_paypal.
        return (PaymentPaypalBinding) ViewDataBinding.bind(component, view, R.layout.payment_paypal);
    }
}
