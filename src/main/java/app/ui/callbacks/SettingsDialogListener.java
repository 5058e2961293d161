/*
 * Handles three kinds of target by action code. Action 0 shows a clear-my-list confirmation dialog
 * on the settings screen, and action 1 forwards the click to a static method on a transaction
 * details view. Any other action dismisses the target as a dialog. The field is typed
 * KeyEvent.Callback because activities, views and dialogs all implement that interface.
 */
package app.ui.callbacks;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.norviro.norviro.R;
import com.norviro.norviro.ui.settings.SettingsActivity;
import com.paypal.pyplcheckout.ui.feature.transactioninfo.customviews.PYPLTransactionDetailsView;

import app.listeners.DismissClickListener;

import app.bundle.BundleAdapter;

import java.util.Objects;

public final class SettingsDialogListener implements View.OnClickListener {

    public final KeyEvent.Callback target;
    public final int action;

    public SettingsDialogListener(KeyEvent.Callback target, int action) {
        this.action = action;
        this.target = target;
    }

    @Override
    public void onClick(View v) {
        switch (action) {
            case 0 -> {
                SettingsActivity activity = (SettingsActivity) target;

                final Dialog dialog = new Dialog(activity);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.clear_mylist);
                ((android.widget.TextView) dialog.findViewById(R.id.clear_message)).setText(R.string.clear_my_list_confirm);
                dialog.setCancelable(true);
                // requireNonNull turns a missing window into an immediate NullPointerException
                // before any attributes are touched.
                Objects.requireNonNull(dialog.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

                final WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
                BundleAdapter.copyWindowAttributes(dialog, lp);
                lp.width = WindowManager.LayoutParams.WRAP_CONTENT;
                lp.height = WindowManager.LayoutParams.WRAP_CONTENT;

                // Confirm passes action 0, the activity and the dialog to the settings click
                // listener; close dismisses the dialog through action 1.
                dialog.findViewById(R.id.bt_getcode).setOnClickListener(new SettingsClickListener(0, activity, dialog));
                dialog.findViewById(R.id.bt_close).setOnClickListener(new DismissClickListener(dialog, 1));

                dialog.show();
                dialog.getWindow().setAttributes(lp);
            }

            // The target must be a transaction details view, and the clicked view is passed on
            // with it.
            case 1 -> PYPLTransactionDetailsView.a((PYPLTransactionDetailsView) target, v);

            default -> ((Dialog) target).dismiss();
        }
    }
}
