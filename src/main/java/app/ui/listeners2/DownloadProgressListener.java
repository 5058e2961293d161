/*
 * Mirrors the update download onto the update dialog. onStart swaps the buttons for the progress
 * area. d shows the bytes received, the elapsed seconds and a percentage bar. a receives the
 * file's Uri, marks the bar complete, launches the package installer through a FileProvider
 * content Uri and closes the app's task stack.
 */
package app.ui.listeners2;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.core.content.FileProvider;

import com.norviro.norviro.ui.splash.SplashActivity;

import java.io.File;

import app.databinding.DialogUpdateAlertBinding;

import app.ui2.AppUtils;

import qa.f_2;
import timber.log.Timber;

public final class DownloadProgressListener extends f_2 {
    public final SplashActivity activity;
    public final DialogUpdateAlertBinding binding;

    public DownloadProgressListener(SplashActivity activity, DialogUpdateAlertBinding binding) {
        super();
        this.activity = activity;
        this.binding = binding;
    }

    @Override
    @SuppressLint("SetTextI18n")
    public final void a(Uri uri) {
        DialogUpdateAlertBinding binding = this.binding;
        binding.statusText.setText("Completed");
        binding.progressBar.setProgress(100);

        Intent installIntent = new Intent("android.intent.action.VIEW");
        installIntent.putExtra("android.intent.extra.NOT_UNKNOWN_SOURCE", true);
        installIntent.addFlags(268435456);
        installIntent.addFlags(1);

        // The Uri's path is treated as the APK's filesystem path and re-exposed as a content Uri
        // under this authority; getUriForFile throws IllegalArgumentException if no matching
        // provider covers that file.
        File apkFile = new File(uri.getPath());
        SplashActivity activity = this.activity;
        Uri fileUri = FileProvider.getUriForFile(activity, "com.norviro.norviro.provider", apkFile);

        installIntent.setDataAndType(fileUri, "application/vnd.android.package-archive");
        activity.startActivity(installIntent);
        // finishAffinity finishes this activity and those below it in the task, leaving the
        // installer in front.
        activity.finishAffinity();
    }

    @Override
    @SuppressLint("SetTextI18n")
    public final void d(String url, long progress, long total, long totalTime) {
        DialogUpdateAlertBinding binding = this.binding;
        // Integer division truncates the elapsed time, so 2500 shows as "2s".
        binding.statusText.setText("Downloaded:" + AppUtils.formatFileSize(progress) + " Total Time :" + (totalTime / 1000) + "s");
        // The percentage is computed in float, so 2,500,000 of 10,000,000 gives 25. A total of 0
        // yields NaN or infinity, which the int cast turns into 0 or Integer.MAX_VALUE.
        binding.progressBar.setProgress((int) ((((float) progress) / ((float) total)) * 100.0f));

        StringBuilder logMessage = new StringBuilder(" progress:");
        logMessage.append(progress);
        logMessage.append(" url:");
        logMessage.append(url);
        Timber.e(logMessage.toString(), new Object[0]);
    }

    @Override
    public final void onStart() {
        DialogUpdateAlertBinding binding = this.binding;
        binding.statusText.setVisibility(View.VISIBLE);
        binding.buttonsLayout.setVisibility(View.GONE);
        binding.downloadLayout.setVisibility(View.VISIBLE);
        binding.downloadInfo.setVisibility(View.VISIBLE);
    }
}
