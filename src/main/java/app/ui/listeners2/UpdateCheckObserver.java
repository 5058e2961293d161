/*
 * Handles the app-status reply at splash time and decides where the splash screen goes next. It
 * stores two API flags in preferences and compares the local version with the server version. It
 * then either routes onward, schedules a delayed task, or shows an update dialog whose update
 * button starts the ActionClickListener kind 0 download. Errors fall back to normal routing.
 */
package app.ui.listeners2;

import android.app.Dialog;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.Window;
import android.view.WindowManager;

import androidx.fragment.app.p0_2;

import com.ironsource.yv_2;
import com.norviro.norviro.ui.splash.SplashActivity;

import java.util.concurrent.TimeUnit;

import api.AppStatus;

import app.databinding.DialogUpdateAlertBinding;

import io.reactivex.rxjava3.core.Observer;

import io.reactivex.rxjava3.disposables.Disposable;

public final class UpdateCheckObserver implements Observer {
    public final SplashActivity activity;

    public UpdateCheckObserver(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onComplete() {
    }

    @Override
    public final void onError(Throwable throwable) {
        SplashActivity.routeFromSplash(this.activity);
    }

    @Override
    public final void onNext(Object data) {
        AppStatus settings = (AppStatus) data;
        SplashActivity owner = this.activity;

        // Cache API flags to shared preferences
        SharedPreferences prefs = owner.preferences;
        SharedPreferences.Editor editor = owner.preferencesEditor;
        // Each put is committed synchronously on its own through the editor owned by the activity.
        editor.putBoolean("ENABLE_API_CHECK_HASH_256", settings.isApiCheckHash256Enabled()).commit();
        editor.putBoolean("ENABLE_API_AUTH", settings.isApiAuthEnabled()).commit();

        // The local version is fixed in code, not read from the package, so it must change with
        // each release for the comparison to be meaningful.
        qp.a_2 localVersion = new qp.a_2("5.0.8");
        qp.a_2 remoteVersion = new qp.a_2(settings.getVersion());

        boolean hasUpdate = false;
        if (localVersion.compareTo(remoteVersion) < 0) {
            hasUpdate = true;
        }

        // With updates disabled or no newer version, routing happens at once unless verification
        // is enabled, which schedules a task after the activity's splash delay.
        if (!settings.isUpdateEnabled() || !hasUpdate) {
            if (!settings.isVerificationEnabled()) {
                SplashActivity.routeFromSplash(owner);
                return;
            }
            owner.scheduler.schedule(new yv_2(this, 3), owner.splashDelayMillis, TimeUnit.MILLISECONDS);
            return;
        }

        LayoutInflater inflater = owner.getLayoutInflater();
        DialogUpdateAlertBinding dialogBinding = DialogUpdateAlertBinding.inflate(inflater);
        Dialog dialog = new Dialog(owner);
        dialog.requestWindowFeature(1);
        dialog.setContentView(dialogBinding.getRoot());
        // Back and outside touches close the dialog only when force update is 0. A value of 1 also
        // hides the close button below, while other values make the dialog non-cancelable but
        // leave the close button visible.
        dialog.setCancelable(owner.settingsProvider.getSettings().getForceUpdate() == 0);

        Window window = dialog.getWindow();
        WindowManager.LayoutParams params = p0_2.b(window, 0);
        a7.b_2.e(dialog, params);

        params.gravity = 80;
        params.width = -1;
        params.height = -1;

        // The progress views stay hidden until DownloadProgressListener.onStart shows them when
        // the download begins.
        dialogBinding.downloadLayout.setVisibility(8);
        dialogBinding.downloadInfo.setVisibility(8);
        dialogBinding.statusText.setVisibility(8);

        dialogBinding.updateButton.setOnClickListener(new ActionClickListener(0, owner, dialogBinding));
        if (owner.settingsProvider.getSettings().getForceUpdate() == 1) {
            dialogBinding.closeButton.setVisibility(8);
        }
        dialogBinding.closeButton.setOnClickListener(new DialogDismissListener(dialog, 0));
        dialogBinding.titleText.setText(owner.settingsProvider.getSettings().getUpdateTitle());
        dialogBinding.messageText.setText(owner.settingsProvider.getSettings().getReleaseNotes());

        dialog.show();
        Window dialogWindow = dialog.getWindow();
        // The edited params are written back to the dialog's window only after show().
        dialogWindow.setAttributes(params);
    }

    @Override
    public final void onSubscribe(Disposable disposable) {
    }
}
