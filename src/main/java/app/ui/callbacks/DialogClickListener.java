/*
 * Routes a click by action code to one of four targets. Action 0 shows the about dialog on the
 * settings screen with the version text and logo. It wires the dialog's buttons to a web view
 * listener, a close listener and a new instance of this class with action 2. Action 2 opens the
 * configured app URL in a viewer, action 1 starts a download of the fetch screen's held source,
 * and any other action opens the app URL from the home screen.
 */
package app.ui.callbacks;

import app.listeners.CloseDialogListener;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.norviro.norviro.R;
import com.norviro.norviro.ui.search.SearchClickListener;
import com.norviro.norviro.ui.settings.SettingsActivity;
import com.norviro.norviro.ui.webview.WebViewClickListener;

import app.home.HomeFragment;

import app.ui2.AppUtils;

import app.bundle.BundleAdapter;

import fetch.FetchFragment;

public final class DialogClickListener implements View.OnClickListener {
    public final Object target;

    public final int action;

    public DialogClickListener(Object target, int action) {
        this.action = action;
        this.target = target;
    }

    @Override
    public void onClick(View view) {
        switch (action) {
            case 0 -> {
                SettingsActivity activity = (SettingsActivity) target;

                final Dialog dialog = new Dialog(activity);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.dialog_about);
                dialog.setCancelable(true);
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                ImageView logo = dialog.findViewById(R.id.logo_aboutus);
                TextView app_version = dialog.findViewById(R.id.app_version);

                // The label is the version string resource with the latest version from settings
                // appended directly; no separator is added here.
                app_version.setText(activity.getString(R.string.version) + activity.appConfig.getSettings().getLatestVersion());

                AppUtils.loadLogo(activity, logo);

                // lp starts as fresh params, then takes the dialog's current attributes before the
                // size is set to wrap content.
                final WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
                BundleAdapter.copyWindowAttributes(dialog, lp);
                lp.width = WindowManager.LayoutParams.WRAP_CONTENT;
                lp.height = WindowManager.LayoutParams.WRAP_CONTENT;

                dialog.findViewById(R.id.bt_getcode).setOnClickListener(new WebViewClickListener(activity, 1));
                dialog.findViewById(R.id.bt_close).setOnClickListener(new CloseDialogListener(dialog, 0));
                // The link reuses this class with action 2, so the choice between the configured
                // URL and the fallback is made in that branch.
                dialog.findViewById(R.id.app_url).setOnClickListener(new DialogClickListener(activity, 2));

                dialog.show();
                dialog.getWindow().setAttributes(lp);
            }
            // 2: the about dialog's website link opens the app URL, as the default does for the
            // home screen, with the same fallback.
            case 2 -> {
                SettingsActivity activity = (SettingsActivity) target;
                String appUrl = activity.appConfig.getSettings().getAppUrl();
                // A null, empty or blank URL falls back to the string resource; for example, a URL
                // of three spaces trims to empty, so the fallback is opened.
                boolean none = appUrl == null || appUrl.trim().isEmpty();
                activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(none ? activity.getString(R.string.yobex) : appUrl)));
            }
            case 1 -> {
                FetchFragment activity = (FetchFragment) target;

                // The target must be the fetch fragment, and its holder's source must be set,
                // since its uri is read here.
                activity.downloader.start(activity.holder.source.uri, null);
            }
            default -> {
                HomeFragment fragment = (HomeFragment) target;

                // This applies the same null-or-blank test as action 2, but it starts the viewer
                // from the home fragment.
                if (fragment.settingsProvider.getSettings().getAppUrl() != null && !fragment.settingsProvider.getSettings().getAppUrl().trim().isEmpty()) {
                    fragment.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(fragment.settingsProvider.getSettings().getAppUrl())));
                } else {
                    fragment.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(fragment.getString(R.string.yobex))));
                }
            }
        }
    }
}
