/*
 * Decides what a tap on an episode does on the episode details screen: show a no-stream notice,
 * play at once, offer a watch-ads-to-unlock dialog, or show the premium dialog. The checks run in
 * a fixed order and the first match returns. They combine the episode's premium flag, the
 * watch-ads-to-unlock setting and the value g0_2.c gives for the activity's authManager.
 */
package app.listeners;

import android.app.Dialog;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.norviro.norviro.R;
import com.norviro.norviro.data.model.episode.LatestEpisodes;
import com.norviro.norviro.ui.seriedetails.EpisodeDetailsActivity;

import app.bundle.BundleAdapter;
import app.ui2.DialogHelper;

public final class EpisodeClickListener2 implements View.OnClickListener {
    public final EpisodeDetailsActivity activity;
    public final LatestEpisodes episode;

    public EpisodeClickListener2(EpisodeDetailsActivity activity, LatestEpisodes episode) {
        this.activity = activity;
        this.episode = episode;
    }

    @Override
    public void onClick(View v) {
        // A null or empty link stops here, before any premium or ad check runs.
        if (this.episode.getLink() == null || this.episode.getLink().isEmpty()) {
            DialogHelper.showNoStreamDialog(activity);
            return;
        }

        // A premium episode (flag 1) with g0_2.c equal to 1 calls tokenManager.onPremiumPlay
        // before playback starts.
        if (this.episode.getPremium().intValue() == 1 && androidx.fragment.app.g0_2.c(this.activity.authManager) == 1) {
            activity.tokenManager.onPremiumPlay();
            activity.playEpisode(episode);
            return;
        }
        // Only non-premium episodes reach the unlock dialog, and only when the setting is 1 and
        // g0_2.c gives 0. For example, setting 1, premium 0 and g0_2.c 0 lands here.
        if (activity.settingsManager.getSettings().getWatchAdsToUnlock() == 1 && episode.getPremium().intValue() != 1 && androidx.fragment.app.g0_2.c(this.activity.authManager) == 0) {
            Dialog dialog = new Dialog(activity);

            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.watch_to_unlock);
            // Not cancelable, so the dialog closes only through its close, watch or go-pro
            // buttons.
            dialog.setCancelable(false);
            WindowManager.LayoutParams layoutParams = androidx.fragment.app.p0_2.b(dialog.getWindow(), 0);
            BundleAdapter.copyWindowAttributes(dialog, layoutParams);
            layoutParams.width = WindowManager.LayoutParams.WRAP_CONTENT;
            layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
            View watchAds =  dialog.findViewById(R.id.view_watch_ads_to_play);
            // RewardedAdListener gets this dialog and dismisses it after starting an ad.
            watchAds.setOnClickListener(new RewardedAdListener(activity, this.episode, dialog));
            View goPro =   dialog.findViewById(R.id.text_view_go_pro);
            goPro.setOnClickListener(new com.appodeal.ads.adapters.iab.unified.p_2(1, activity, dialog));

            dialog.findViewById(R.id.bt_close).setOnClickListener(new EpisodeDialogDismissListener(dialog, 0));
            dialog.show();
            final Window window2 = dialog.getWindow();
            window2.setAttributes(layoutParams);
            return;
        }
        // With ads-to-unlock off, a premium value of 0 plays directly without any further check.
        if (activity.settingsManager.getSettings().getWatchAdsToUnlock() == 0 && episode.getPremium().intValue() == 0) {

            activity.playEpisode(episode);
            return;
        }

        // Reached, for example, with setting 1, premium 0 and g0_2.c 1: the unlock check failed on
        // g0_2.c and the previous check failed on the setting.
        if (androidx.fragment.app.g0_2.c(this.activity.authManager) == 1 && this.episode.getPremium().intValue() == 0) {
            activity.playEpisode(episode);
            return;
        }
        // A premium episode whose g0_2.c value is not 1 fails every check above and ends here.
        DialogHelper.showPremiumDialog(activity);

    }

}
