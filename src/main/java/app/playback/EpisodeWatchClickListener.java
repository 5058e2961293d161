/*
 * Decides what a tap on a latest-episode row's watch button does by walking an ordered chain of
 * checks. The checks compare app settings, the stored access token, a value derived from
 * userSession and the episode's own flags. The first branch that matches wins: disabled streaming
 * returns silently, a login or stream-availability problem shows a toast, and an empty link shows
 * a no-stream dialog. Allowed cases reach holder.fetchWatchHistory with the row index. Two
 * branches instead build a full-window bottom dialog, one running an ad countdown and one offering
 * a rewarded ad, going pro or closing.
 */
package app.playback;

import android.app.Dialog;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import com.norviro.norviro.R;
import com.norviro.norviro.data.model.episode.LatestEpisodes;

import ui.DismissClickListener;
import app.listeners.MultiActionClickListener;
import app.ui2.DialogHelper;
import app.window.WindowHelper;

public final class EpisodeWatchClickListener implements View.OnClickListener {
    public final EpisodeAdapter.EpisodeViewHolder holder;
    public final LatestEpisodes episode;
    public final int index;

    public EpisodeWatchClickListener(EpisodeAdapter.EpisodeViewHolder holder, LatestEpisodes episode, int index) {
        this.holder = holder;
        this.episode = episode;
        this.index = index;
    }

    @Override
    public final void onClick(View view) {
        EpisodeAdapter adapter = holder.adapter;
        // Tested before everything else, so when streaming is disabled a tap gives no feedback at
        // all.
        if (adapter.appConfig.getSettings().getStreamingDisabled() == 1) {
            return;
        }
        // Login counts only when the setting is 1, and a null access token is treated as logged
        // out.
        if (adapter.appConfig.getSettings().getLoginRequired() == 1 &&
                adapter.preferences.getToken().getAccessToken() == null
        ) {
            Toast.makeText(adapter.context, R.string.you_must_be_logged_in_to_watch_the_stream, Toast.LENGTH_SHORT).show();
        } else if (episode.getEnableStream() != 1) {
            Toast.makeText(adapter.context,
                    adapter.context.getString(R.string.stream_is_currently_not_available_for_this_media),
                    Toast.LENGTH_SHORT
            ).show();
        } else if (episode.getLink().isEmpty()) {
            // Reached only when the stream is enabled but the episode's link string is empty.
            DialogHelper.showNoStreamEpisodeDialog(adapter.context);
        } else if (episode.getPremium() == 1
                && androidx.fragment.app.g0_2.c(adapter.userSession) == 1) {

            adapter.preferences.getUserAuth();
            // A premium episode with the session value 1 goes straight to the watch-history fetch,
            // with no ad or dialog.
            holder.fetchWatchHistory(episode, index);
        } else if (adapter.appConfig.getSettings().getEnableWebview() == 1) {


            // The webview branch is tested before the ad-unlock branch, so when both settings are
            // 1 the countdown dialog wins for any episode that got this far.
            Dialog dialog = new Dialog(adapter.context);
            WindowManager.LayoutParams lp = androidx.fragment.app.p0_2.b(
                    com.amazon.aps.ads.util.adview.d_2.d(dialog, 1, R.layout.episode_webview, false), 0);
            WindowHelper.copyWindowAttributes(dialog, lp);

            // Bottom gravity plus MATCH_PARENT width and height makes the dialog fill the window;
            // lp takes effect only through setAttributes after show().
            lp.gravity = Gravity.BOTTOM;
            lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
            lp.height = ViewGroup.LayoutParams.MATCH_PARENT;
            // The timer is kept on the adapter so it outlives this click; a second tap overwrites
            // the stored reference.
            adapter.countDownTimer = new AdCountdownTimer(index, dialog,episode, holder).start();
            dialog.show();
            Window window = dialog.getWindow();
            window.setAttributes(lp);

        } else if (adapter.appConfig.getSettings().getWatchAdsToUnlock() == 1
                && !episode.getPremium().equals(1)
                && androidx.fragment.app.g0_2.c(adapter.userSession) == 0) {
            // Offered only for episodes whose premium flag is not 1 and when the session value is
            // 0; getPremium() must be non-null here because equals is called on it.
            Dialog dialog = new Dialog(adapter.context);
            WindowManager.LayoutParams lp = androidx.fragment.app.p0_2.b(
                    com.amazon.aps.ads.util.adview.d_2.d(dialog, 1, R.layout.dialog_subscribe, false), 0);
            WindowHelper.copyWindowAttributes(dialog, lp);

            lp.gravity = Gravity.BOTTOM;
            lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
            lp.height = ViewGroup.LayoutParams.MATCH_PARENT;
            // The rewarded-ad listener receives the dialog and dismisses it after starting an ad.
            dialog.findViewById(R.id.view_watch_ads_to_play)
                    .setOnClickListener(new RewardedAdClickListener(index, dialog, episode, holder));

            dialog.findViewById(R.id.text_view_go_pro)
                    .setOnClickListener(new MultiActionClickListener(4, holder, dialog));

            dialog.findViewById(R.id.bt_close)
                    .setOnClickListener(new DismissClickListener(dialog, 5));


            dialog.show();
            Window window = dialog.getWindow();
            window.setAttributes(lp);
        } else if (adapter.appConfig.getSettings().getWatchAdsToUnlock() == 0
                && episode.getPremium().equals(0)) {
            // With ad unlocking off, a free episode (premium 0) goes straight to the watch-history
            // fetch.
            holder.fetchWatchHistory(episode, index);
        } else if (androidx.fragment.app.g0_2.c(adapter.userSession) == 1
                && episode.getPremium().equals(0)
        ) {
            // Reached for free episodes when ad unlocking is on but the session value is not 0, as
            // with 1 here.
            holder.fetchWatchHistory(episode, index);
        } else {
            // Whatever no earlier branch claimed ends here, for example a premium episode with
            // webview off and a session value other than 1.
            DialogHelper.showPremiumDialog(adapter.context);
        }
    }
}
