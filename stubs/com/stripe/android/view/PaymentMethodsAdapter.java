// Stand-in for Stripe's payment-methods list adapter (the Stripe SDK is not served here).
package com.stripe.android.view;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.stripe.android.model.PaymentMethod;

import java.util.ArrayList;
import java.util.List;

/** The saved payment methods shown in a list (none are ever saved here). */
public class PaymentMethodsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /** The payment methods shown. */
    public final List<PaymentMethod> m = new ArrayList<>();

    /** The row of a payment method, or null when it is not in the list. */
    public Integer f(PaymentMethod paymentMethod) {
        int index = m.indexOf(paymentMethod);
        return index >= 0 ? index : null;
    }

    @Override
    public int getItemCount() {
        return m.size();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new RecyclerView.ViewHolder(new View(parent.getContext())) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
    }
}
