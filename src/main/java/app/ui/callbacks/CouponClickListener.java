package app.ui.callbacks;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;

import com.norviro.norviro.R;
import com.norviro.norviro.ui.settings.SettingsActivity;

/**
 * The settings screen's coupon entry: a dialog where the code is typed; its button hands the code
 * to {@link CouponSubmitListener}, its close button dismisses it.
 */
public final class CouponClickListener implements View.OnClickListener {
    public final SettingsActivity activity;

    public CouponClickListener(SettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(1);
        dialog.setContentView(R.layout.dialog_coupon);
        EditText code = dialog.findViewById(R.id.coupon_code);
        dialog.findViewById(R.id.bt_getcode).setOnClickListener(new CouponSubmitListener(activity, dialog, code));
        dialog.findViewById(R.id.bt_close).setOnClickListener(v -> dialog.dismiss());
        dialog.show();
    }
}
