/*
 * Gives typed access to payment_stripe's ten views, including a Stripe CardMultilineWidget, plus
 * static factories to build the binding. The inflate overloads end in the four-argument one, which
 * calls ViewDataBinding.inflateInternal with R.layout.payment_stripe. The bind overloads pass an
 * existing view and that id to ViewDataBinding.bind and cast the result. Each field is set once in
 * the constructor and never reassigned here.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.norviro.norviro.R;
import com.stripe.android.view.CardMultilineWidget;

/**
 * Binding for payment_stripe.xml: the views its callers use.
 */
public abstract class PaymentStripeBinding extends ViewDataBinding {
    @NonNull
    public final Button backButton;
    /**
     * contentLayout, controlsView and paymentLayout are all LinearLayouts, told apart only by
     * their ids.
     */
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final LinearLayout controlsView;
    @NonNull
    public final LinearLayout paymentLayout;
    @NonNull
    public final TextView planNameText;
    @NonNull
    public final TextView priceText;
    /**
     * The stock Android ProgressBar; whether it spins or fills depends on its style in the layout.
     */
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final TextView renewalText;
    /** The card the user pays with (in the payment form). */
    @NonNull
    public final CardMultilineWidget cardInputWidget;
    /** Pays the plan with the card (in the payment form). */
    @NonNull
    public final Button payButton;

    /**
     * Takes the ten views in field order, each already cast by the concrete binding. Swapping two
     * arguments of the same type, such as planNameText and priceText, would compile but wire the
     * wrong views.
     */
    protected PaymentStripeBinding(Object _bindingComponent, View _root, int _localFieldCount, Button backButton, LinearLayout contentLayout, LinearLayout controlsView, LinearLayout paymentLayout, TextView planNameText, TextView priceText, ProgressBar progressBar, TextView renewalText, CardMultilineWidget cardInputWidget, Button payButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.contentLayout = contentLayout;
        this.controlsView = controlsView;
        this.paymentLayout = paymentLayout;
        this.planNameText = planNameText;
        this.priceText = priceText;
        this.progressBar = progressBar;
        this.renewalText = renewalText;
        this.cardInputWidget = cardInputWidget;
        this.payButton = payButton;
    }

    @NonNull
    public static PaymentStripeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PaymentStripeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<PaymentStripeBinding>inflateInternal(inflater, R.layout.payment_stripe, root, attachToRoot, component);
    }

    @NonNull
    public static PaymentStripeBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent, so the result is unattached until the caller places its root.
        return inflate(inflater, null, false);
    }

    public static PaymentStripeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static PaymentStripeBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from payment_stripe.
        return (PaymentStripeBinding) ViewDataBinding.bind(component, view, R.layout.payment_stripe);
    }
}
