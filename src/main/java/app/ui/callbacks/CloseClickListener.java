/*
 * Dispatches one click to one of three screens by action code, casting the stored activity to the
 * type that code expects. Action 0 builds and shows a cancelable confirm dialog on the settings
 * screen: its confirm button hands the dialog to a history listener with action 0, and its cancel
 * button gets a dismiss listener. Action 1 saves a session key on the splash screen, then
 * schedules a navigation task after the splash delay. Any other action leaves the password screen
 * for the login screen.
 */
package app.ui.callbacks;

import androidx.databinding.DataBindingUtil;
import android.app.Dialog;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.u0_2;

import com.norviro.norviro.R;
import com.norviro.norviro.ui.login.LoginActivity;
import com.norviro.norviro.ui.login.PasswordForget;
import com.norviro.norviro.ui.settings.SettingsActivity;
import com.norviro.norviro.ui.splash.SplashActivity;

import java.util.concurrent.TimeUnit;

import app.databinding.ClearMylistBinding;

import app.ui2.AppUtils;

import app.bundle.BundleAdapter;
import androidx.databinding.ViewDataBinding;

public final class CloseClickListener implements View.OnClickListener {
    public final AppCompatActivity activity;

    public final int action;

    public CloseClickListener(AppCompatActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        switch (action) {
            case 0 -> {
                SettingsActivity activity = (SettingsActivity) this.activity;

                final Dialog dialog = new Dialog(activity);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                LayoutInflater inflater = activity.getLayoutInflater();

                // The binding is inflated with no parent, so its root becomes the dialog's whole
                // content; the message view's text is then replaced with the clear-history prompt.
                ClearMylistBinding contentView = (ClearMylistBinding) DataBindingUtil.inflate(inflater,
                        R.layout.clear_mylist, null, false, null);
                dialog.setContentView(contentView.getRoot());
                ((android.widget.TextView) dialog.findViewById(R.id.clear_message)).setText(R.string.clear_history_confirm);

                dialog.setCancelable(true);
                Window window = dialog.getWindow();
                WindowManager.LayoutParams wlp = androidx.fragment.app.p0_2.b(window, 0);

                // The dialog's current attributes are copied into wlp first, so only the width and
                // height set next differ from them.
                BundleAdapter.copyWindowAttributes(dialog, wlp);
                wlp.width = WindowManager.LayoutParams.WRAP_CONTENT;
                wlp.height = WindowManager.LayoutParams.WRAP_CONTENT;


                contentView.confirmButton.setOnClickListener(new HistoryClickListener(0, activity, dialog));
                contentView.cancelButton.setOnClickListener(new app.ui.handlers.DialogDismissListener(dialog, 1));

                dialog.show();
                // wlp is applied only after show(), so the window that is shown ends up with the
                // wrap-content size set above.
                dialog.getWindow().setAttributes(wlp);

            }
            case 1 -> {
                SplashActivity activity = (SplashActivity) this.activity;

                {
                    // The key is saved before the task is queued, so the task runs after the key
                    // is stored.
                    activity.viewModel.sessionStore.save(AppUtils.getSessionKey(activity.getApplicationContext()));
                    u0_2 navigationTask = new u0_2(activity, 3);
                    // The task runs once, splashDelayMillis milliseconds from now, on the
                    // activity's scheduler.
                    activity.scheduler.schedule(navigationTask, activity.splashDelayMillis, TimeUnit.MILLISECONDS);
                }

            }
            default -> {
                PasswordForget activity = (PasswordForget) this.activity;

                activity.startActivity(new Intent(activity, LoginActivity.class));
                // finish() drops the password screen, so going back from login does not return to
                // it.
                activity.finish();
            }
        }
    }
}
