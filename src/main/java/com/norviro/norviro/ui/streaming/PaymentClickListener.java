/*
 * Handles two unrelated taps chosen by actionType, and the three Object fields change meaning with
 * the code. Code 0 starts a download: host is a StreamingetailsActivity, context a String, and
 * plan the Dialog to hide. Any other code buys a plan from a PlansAdapter row: host is the
 * ViewHolder, context a Context and plan the Plan. The configured payment method then picks the
 * payment screen to open.
 */
package com.norviro.norviro.ui.streaming;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.WindowManager;

import androidx.fragment.app.p0_2;

import app.bundle.BundleAdapter;
import app.listeners.DialogDismissListener;
import app.listeners.DismissDialogListener2;
import plans.PlansAdapter;
import app.ui2.AppUtils;
import com.facebook.g_2;

import com.norviro.norviro.R;
import com.norviro.norviro.data.model.plans.Plan;
import com.norviro.norviro.ui.payment.Payment;
import com.norviro.norviro.ui.payment.PaymentPaypal;
import com.norviro.norviro.ui.payment.PaymentStripe;

public final class PaymentClickListener implements View.OnClickListener {
    public final int actionType;
    public final Object host;
    public final Object context;
    public final Object plan;

    public PaymentClickListener(Object host, Object context, Object plan, int actionType) {
        this.actionType = actionType;
        this.host = host;
        this.context = context;
        this.plan = plan;
    }

    @Override
    public void onClick(View v) {
        switch (actionType) {
            case 0:
                StreamingetailsActivity a = ((StreamingetailsActivity) host);
                // The download is started with the activity's current media.
                AppUtils.openDownload(a, (String) context, a.media, null);
                ((Dialog) plan).hide();
                return;

            default:
                PlansAdapter.ViewHolder h = ((PlansAdapter.ViewHolder) host);
                PlansAdapter a1 = h.adapter;
                String method = a1.settingsProvider.getSettings().getPaymentMethod();
                Context context1 = ((Context) context);
                Plan plan1 = ((Plan) plan);

                // Matching is exact and case-sensitive. Calling equals on the literal tolerates a
                // null method, and any value other than "All", "Paypal" or "Stripe" opens nothing.
                if ("All".equals(method)) {
                    // "All" opens the general payment screen with the plan under "payment"; the
                    // PayPal and Stripe screens receive the plan under the same key.
                    Intent intent = new Intent(context1, Payment.class);
                    intent.putExtra("payment", plan1);
                    context1.startActivity(intent);
                } else if ("Paypal".equals(method)) {
                    // The PayPal screen opens only when a client id is configured. Without one, a
                    // warning dialog is shown instead.
                    if (a1.settingsProvider.getSettings().getPaypalClientId() != null) {
                        Intent intent = new Intent(context1, PaymentPaypal.class);
                        intent.putExtra("payment", plan1);
                        context1.startActivity(intent);
                    } else {
                        int theme = R.layout.dialog_paypal_warning;
                        Dialog dialog = g_2.d(context1, 1, theme, true);

                        WindowManager.LayoutParams lp = p0_2.b(dialog.getWindow(), 0);
                        BundleAdapter.copyWindowAttributes(dialog, lp);
                        // -2 is WRAP_CONTENT, so the warning dialog sizes itself to its content.
                        lp.width = -2;
                        lp.height = -2;

                        dialog.findViewById(R.id.bt_getcode).setOnClickListener(new DialogDismissListener(dialog, 2));
                        dialog.findViewById(R.id.bt_close).setOnClickListener(new DismissDialogListener2(dialog, 1));
                        dialog.show();

                        // The prepared layout params are written to the window only once the
                        // dialog is showing.
                        dialog.getWindow().setAttributes(lp);
                    }
                } else if ("Stripe".equals(method)) {
                    Intent intent = new Intent(context1, PaymentStripe.class);
                    intent.putExtra("payment", plan1);
                    context1.startActivity(intent);
                }
        }
    }
}
