/*
 * Runs the splash screen: onCreate binds the layout, gives it the view model, records whether the
 * app is configured and schedules a delayed task on a single-thread scheduler. routeFromSplash
 * then takes one route: an unconfigured app goes to BaseActivity; otherwise the splash image is
 * loaded with Glide from the configured API URL and the activity either shows a full-screen dialog
 * naming a detected application, closes the app when the VPN check is on and a VPN was detected,
 * or schedules the next step. appInfo, vpnDetected and settingsProvider are read there, so they
 * must be set before it runs.
 */
package com.norviro.norviro.ui.splash;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.p0_2;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.u0_2;
import androidx.lifecycle.w0_2;

import app.ui.callbacks.CloseClickListener;

import com.bumptech.glide.Glide;
import com.norviro.norviro.R;
import com.norviro.norviro.di.Injectable;
import com.norviro.norviro.ui.base.BaseActivity;
import com.paypal.android.platform.authsdk.otplogin.ui.login.d_2;
import com.paypal.android.platform.authsdk.otplogin.ui.login.e_2;

import app.managers.AppComponent;
import config.ConfigLoader;
import app.managers.UserProfile;

import databinding.ActivitySplashBinding;

import app.bundle.BundleAdapter;

import dagger.android.AndroidInjection;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import imaging.ImageOptions;

import player.DownloadPlayerHost;

import transform.CropTransformation;

import app.ui2.AppUtils;
import app.ui2.GlideRequestBuilder;
import app.ui2.GlideRequestManager;

import app.settings.SettingsState;

@SuppressLint("CustomSplashScreen")
public class SplashActivity extends AppCompatActivity implements Injectable {

    public static final int INITIAL_VALUE = 0;
    /**
     * One background thread runs both delayed tasks in the order they fall due; their bodies run
     * off the main thread.
     */
    public final ScheduledExecutorService scheduler = Executors.newSingleThreadScheduledExecutor();
    public SettingsState viewModel;
    public ViewModelProvider.Factory viewModelFactory;
    @Nullable
    public ApplicationInfo appInfo;
    public ActivitySplashBinding binding2;
    public DownloadPlayerHost binding;
    /**
     * Set to 500 in onCreate and used as the delay for both scheduled tasks.
     */
    public long splashDelayMillis;
    // preferences
    public SharedPreferences preferences;
    public SharedPreferences.Editor preferencesEditor;
    public UserProfile appConfig;
    /**
     * Ends the app only when the VPN setting in the loaded settings is also 1.
     */
    public boolean vpnDetected;
    public AppComponent settingsProvider;
    public ConfigLoader configLoader;

// Method routeFromSplash
    public static void routeFromSplash(SplashActivity splashActivity) {
        // The configured check comes first, so an unconfigured app never reaches the image load or
        // the checks below; finish removes the splash from the back stack.
        if (!AppUtils.isAppConfigured(splashActivity.getApplicationContext())) {
            Intent lunchIntent = new Intent(splashActivity, BaseActivity.class);
            splashActivity.startActivity(lunchIntent);
            splashActivity.finish();
            return;
        }
        AppUtils.saveSetting(splashActivity.getApplicationContext(),
            splashActivity.binding2.appVersion);
        AppUtils.setFullScreen(splashActivity, true, 0);
        // load the splash background
        ((GlideRequestBuilder) ((GlideRequestManager) Glide.with(splashActivity.getApplicationContext()))
        .asDrawable()
        .load((splashActivity.settingsProvider.getSettings().getApiUrl())))
        .crossFade()
        .transform(CropTransformation.INSTANCE)
        .apply(ImageOptions.create())
        .dontAnimate()
        .into(splashActivity.binding2.splashImage);
        // The detection dialog takes priority: returning here means neither the VPN check nor the
        // delayed step runs while it is shown.
        if (splashActivity.appInfo != null) {
            // open Alert dialog
            String appName = splashActivity.appInfo.loadLabel(splashActivity.getPackageManager())
                .toString();
            Dialog dialog = new Dialog(splashActivity);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.dialog_sniffer);
            // Cancelable, so the back key or a tap outside dismisses the dialog.
            dialog.setCancelable(true);
            WindowManager.LayoutParams lp =
            p0_2.b(dialog.getWindow(), 0);
            BundleAdapter.copyWindowAttributes(dialog, lp);
            // These sizes are set only on lp; they reach the dialog window when setAttributes is
            // called after show.
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.height = WindowManager.LayoutParams.MATCH_PARENT;
            // setting up onclicklistner
            dialog.findViewById(R.id.bt_close).setOnClickListener(new d_2(splashActivity, 3));
            dialog.findViewById(R.id.bt_getcode).setOnClickListener(new e_2(splashActivity, 2));
            ((TextView) dialog.findViewById(R.id.app_sniffer_name)).setText(appName + " Detected !");
            dialog.show();
            // Applying the attributes after show, once the window exists, makes the dialog fill
            // the screen.
            dialog.getWindow().setAttributes(lp);
            return;
        }
        // A VPN status of 1 turns the check on; with any other value, or no VPN detected, the flow
        // falls through to the delayed step.
        if (splashActivity.settingsProvider.getSettings().getVpnStatus() == 1
            && splashActivity.vpnDetected) {
            // finishAffinity closes this activity and those beneath it in the task, so the app
            // exits instead of moving on.
            splashActivity.finishAffinity();
            Toast.makeText(splashActivity,R.string.vpn_message,Toast.LENGTH_SHORT).show();
            return;
        }
        // Runs on the scheduler thread once the delay has passed, 500 ms after this call with the
        // value set in onCreate.
        splashActivity.scheduler.schedule(new w0_2(splashActivity, 7),splashActivity.splashDelayMillis,TimeUnit.MILLISECONDS);
    }

// Method onCreate
    @Override
    public void onCreate(Bundle savedInstanceState) {
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        binding2 = (ActivitySplashBinding) DataBindingUtil.setContentView(this, R.layout.activity_splash);
        // The 500 ms delay is used both below and in routeFromSplash.
        splashDelayMillis  = 500L;
        // viewModel is not assigned in this class, so it must already be set here; binding it lets
        // the layout read its state.
        binding2.setViewModel(viewModel);
        // The configured flag is stored in the settings as the network status.
        viewModel.settings.setNetworkStatus(AppUtils.isAppConfigured(getApplicationContext()));
        // First delayed task, run 500 ms after creation on the scheduler thread.
        scheduler.schedule(new u0_2(this, 3),splashDelayMillis,TimeUnit.MILLISECONDS);
        binding2.continueButton.setOnClickListener(new CloseClickListener(this, 1));
    }
}
