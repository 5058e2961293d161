/*
 * Shows a cancelable GDPR dialog on the settings screen whose body is the GDPR text from the app
 * settings. The accept and decline buttons each get a dismiss listener built on the same dialog,
 * with different action codes.
 */
package app.ui.callbacks;

import android.app.Dialog;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.norviro.norviro.R;
import com.norviro.norviro.ui.settings.SettingsActivity;

import app.listeners.DismissDialogListener;

import app.bundle.BundleAdapter;

public final class GdprDialogListener implements View.OnClickListener {

    public final SettingsActivity settings;

    public GdprDialogListener(SettingsActivity settings) {
        this.settings = settings;
    }

    @Override
    public void onClick(View v) {
        {
            SettingsActivity activity = this.settings;

            final Dialog dialog = new Dialog(activity);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.dialog_gdpr_basic);
            dialog.setCancelable(true);

            final WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
            BundleAdapter.copyWindowAttributes(dialog, lp);
            // The dialog fills the screen width and wraps its height, unlike the wrap-content
            // dialogs built by the other listeners here.
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;

            ((TextView) dialog.findViewById(R.id.tv_content)).setText(activity.appConfig.getSettings().getGdprText());

            dialog.findViewById(R.id.bt_accept).setOnClickListener(new MovieDialogDismissListener(dialog, 0));
            dialog.findViewById(R.id.bt_decline).setOnClickListener(new DismissDialogListener(dialog, 1));

            dialog.show();
            // lp was filled from the dialog's attributes before show() and then resized; applying
            // it here puts that copy with the new size on the shown window.
            dialog.getWindow().setAttributes(lp);

        }
    }
}
