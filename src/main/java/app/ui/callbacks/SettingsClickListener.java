/*
 * Dispatches three click actions, casting target and extra for each case. Action 0 clears the
 * saved list from settings and closes its dialog. Action 1 opens the settings screen from a
 * playback dialog row. Any other code runs the gating chain for a latest-episode row. Depending on
 * remote settings, the episode's premium flag and g0_2.c on the user session, that chain plays the
 * episode, shows an ad countdown dialog or a subscribe dialog, or reports that the stream is
 * unavailable or premium.
 */
package app.ui.callbacks;

import android.app.Dialog;
import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.fragment.app.g0_2;
import androidx.fragment.app.p0_2;

import app.bundle.BundleAdapter;
import app.listeners.MultiActionClickListener;
import app.playback.EpisodeAdapter;
import app.playback.RewardedAdClickListener2;
import app.playback.WebViewAdTimer;
import app.ui.dialog.PlaybackController;
import app.ui2.DialogHelper;
import ui.DismissClickListener;

import com.norviro.norviro.R;
import com.norviro.norviro.data.model.episode.LatestEpisodes;
import com.norviro.norviro.ui.settings.SettingsActivity;

public final class SettingsClickListener implements View.OnClickListener {
    public final int action;
    public final Object target;
    public final Object extra;

    /**
     * Pairs expected per action: 0 takes a SettingsActivity and a Dialog, 1 a
     * PlaybackController.MediaViewHolder and a Dialog, and any other code an
     * EpisodeAdapter.EpisodeViewHolder and a LatestEpisodes.
     */
    public SettingsClickListener(int action, Object target, Object extra) {
        this.action = action;
        this.target = target;
        this.extra = extra;
    }

    @Override
    public void onClick(View v) {
        switch (action) {

            case 0:
                final SettingsActivity settingsActivity = (SettingsActivity) target;
                settingsActivity.moviesListViewModel.clearList();
                Toast.makeText(settingsActivity, "My List has been cleared !",
                        Toast.LENGTH_SHORT).show();
                ((Dialog) extra).dismiss();
                break;

            case 1:
                PlaybackController.MediaViewHolder cb = (PlaybackController.MediaViewHolder) target;
                PlaybackController controller = cb.outer;
                // The settings screen is started first and the row's dialog is closed afterward.
                controller.context.startActivity(
                        new Intent(controller.context, SettingsActivity.class));
                ((Dialog) extra).dismiss();
                break;

            default:
                EpisodeAdapter.EpisodeViewHolder holder = (EpisodeAdapter.EpisodeViewHolder) target;
                EpisodeAdapter adapter = holder.outer;
                // When streaming is disabled, the click returns silently.
                if (adapter.appConfig.getSettings().getStreamingDisabled() == 1) {
                    return;
                }

                // Without a token under a login requirement, only a toast is shown.
                if (adapter.appConfig.getSettings().getLoginRequired() == 1 &&
                        adapter.preferences.get().getToken() == null) {
                    Toast.makeText(adapter.context,
                            R.string.you_must_be_logged_in_to_watch_the_stream,
                            Toast.LENGTH_SHORT).show();
                    return;
                }

                LatestEpisodes episode = (LatestEpisodes) extra;
                // Checks run in order and the first match wins. Example: enableStream 1, non-empty
                // link, premium 0, webview delay 0, watch-ads 1 and g0_2.c returning 0 reach the
                // subscribe dialog. The same values with watch-ads 0 reach holder.play instead.
                if (episode.getEnableStream() != 1) {
                    Toast.makeText(adapter.context,
                            adapter.context.getString(
                                    R.string.stream_is_currently_not_available_for_this_media),
                            Toast.LENGTH_SHORT).show();
                } else if (episode.getLink().isEmpty()) {
                    // An empty link shows the no-stream dialog even when the episode is flagged as
                    // streamable.
                    DialogHelper.showNoStreamDialog(adapter.context);
                } else if (episode.getPremium() == 1 &&
                        g0_2.c(adapter.userSession) == 1) {
                    adapter.preferences.get();
                    holder.play(episode);
                } else if (adapter.appConfig.getSettings().getWebviewDelay() == 1) {
                    Dialog dialog = new Dialog(adapter.context);
                    Window window = com.amazon.aps.ads.util.adview.d_2
                            .d(dialog, 1, R.layout.episode_webview, false);
                    // Width and height of -1 are MATCH_PARENT, so the dialog covers the screen and
                    // is anchored to the bottom.
                    WindowManager.LayoutParams lp = p0_2.b(window, 0);
                    BundleAdapter.copyWindowAttributes(dialog, lp);
                    lp.gravity = Gravity.BOTTOM;
                    lp.width = -1;
                    lp.height = -1;
                    // The started timer is stored on the adapter, replacing any earlier one.
                    adapter.countDownTimer = new WebViewAdTimer(dialog, episode, holder).start();
                    dialog.show();
                    dialog.getWindow().setAttributes(lp);
                } else if (adapter.appConfig.getSettings().getWatchAdsToUnlock() == 1 &&
                        episode.getPremium() != 1 &&
                        g0_2.c(adapter.userSession) == 0) {
                    Dialog dialog = new Dialog(adapter.context);
                    Window window = com.amazon.aps.ads.util.adview.d_2
                            .d(dialog, 1, R.layout.dialog_subscribe, false);
                    WindowManager.LayoutParams lp = p0_2.b(window, 0);
                    BundleAdapter.copyWindowAttributes(dialog, lp);
                    lp.gravity = Gravity.BOTTOM;
                    lp.width = -1;
                    lp.height = -1;
                    // The subscribe dialog's three buttons lead to a rewarded ad, a go-pro action
                    // (MultiActionClickListener code 2) and a close action (DismissClickListener
                    // code 4).
                    dialog.findViewById(R.id.view_watch_ads_to_play)
                            .setOnClickListener(new RewardedAdClickListener2(dialog, episode, holder));
                    dialog.findViewById(R.id.text_view_go_pro)
                            .setOnClickListener(new MultiActionClickListener(2, holder, dialog));
                    dialog.findViewById(R.id.bt_close)
                            .setOnClickListener(new DismissClickListener(dialog, 4));
                    dialog.show();
                    dialog.getWindow().setAttributes(lp);
                } else if (adapter.appConfig.getSettings().getWatchAdsToUnlock() == 0 &&
                        episode.getPremium() == 0) {
                    holder.play(episode);
                } else if (g0_2.c(adapter.userSession) == 1 &&
                        episode.getPremium() == 0) {
                    holder.play(episode);
                } else {
                    // Reached when no play or ad path applies, such as a premium episode whose
                    // g0_2.c check is not 1, with no webview delay.
                    DialogHelper.showPremiumDialog(adapter.context);
                }
        }
    }
}
