/*
 * Click handler for an episode row inside the player. Unless streaming is disabled in settings, it
 * checks login, the episode's stream flag and its links. It then combines the premium flag of the
 * player's current media, g0_2.c of the auth manager and the watch-ads setting to play the
 * episode, open the watch-to-unlock dialog or show the premium dialog. The checks run in order,
 * and the first match decides.
 */
package app.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.WindowManager;
import android.widget.Toast;

import com.norviro.norviro.R;
import com.norviro.norviro.ui.player.activities.EasyPlexMainPlayer;

import controller.PlayerController;
import com.norviro.norviro.data.model.episode.Episode;
import app.ui.handlers.DialogDismissListener3;
import app.ui2.DialogHelper;
import app.bundle.BundleAdapter;

public final class PlayClickListener implements View.OnClickListener {
    public final EpisodeAdapter.EpisodeViewHolder owner;
    public final Episode source;
    public final int index;

    public PlayClickListener(EpisodeAdapter.EpisodeViewHolder owner, Episode source, int index) {
        this.owner = owner;
        this.source = source;
        this.index = index;
    }

    @Override
    public void onClick(View v) {
        // With streamingDisabled equal to 1, the whole click is a no-op: no toast and no dialog.
        if (owner.adapter.settingsManager.getSettings().getStreamingDisabled() != 1) {
            // Login is enforced only when the setting is 1; a missing access token then stops the
            // click here with a toast.
            if (owner.adapter.settingsManager.getSettings().getLoginRequired() == 1 && owner.adapter.tokenManager.getToken().getAccessToken() == null) {
                Toast.makeText(owner.adapter.context, R.string.you_must_be_logged_in_to_watch_the_stream, Toast.LENGTH_SHORT).show();
                return;
            }
            if (source.getEnableStream() != 1) {
                Toast.makeText(owner.adapter.context, owner.adapter.context.getString(R.string.stream_is_currently_not_available_for_this_media), Toast.LENGTH_SHORT).show();
                return;
            }
            // getLinks() is called without a null check, so the episode must carry a non-null
            // list, though it may be empty.
            if (source.getLinks().isEmpty()) {
                DialogHelper.showNoStreamDialog(owner.adapter.context);
                return;
            }
            // The adapter's context must be the player activity. The premium flag comes from the
            // media held by the player controller, not from the episode.
            EasyPlexMainPlayer player = (EasyPlexMainPlayer) owner.adapter.context;
            // getMediaPremium() is unboxed here, so a null value throws NullPointerException.
            int mediaPremium = ((PlayerController) player.getPlayerController()).getMediaPremium();
            if (mediaPremium == 1 && androidx.fragment.app.g0_2.c(owner.adapter.authManager) == 1) {
                owner.adapter.tokenManager.getToken();
                owner.playEpisode(source, index, owner.adapter.context);
            } else if (owner.adapter.settingsManager.getSettings().getWatchAdsToUnlock() == 1
                    && ((PlayerController) player.getPlayerController()).getMediaPremium().intValue() != 1
                    && androidx.fragment.app.g0_2.c(owner.adapter.authManager) == 0) {
                final Context context = owner.adapter.context;
                final Dialog ad = new Dialog(context);
                WindowManager.LayoutParams lp = androidx.fragment.app.p0_2.b(
                        com.amazon.aps.ads.util.adview.d_2.d(ad, 1, R.layout.watch_to_unlock, false), 0);
                BundleAdapter.copyWindowAttributes(ad, lp);
                // -2 is WRAP_CONTENT; these attributes are applied to the window after show().
                lp.width = -2;
                lp.height = -2;
                ad.findViewById(R.id.view_watch_ads_to_play).setOnClickListener(new AdClickListener(index, 0, ad, owner, context, source));
                ad.findViewById(R.id.text_view_go_pro).setOnClickListener(new NavigationClickListener(0, context, ad));
                ad.findViewById(R.id.bt_close).setOnClickListener(new DialogDismissListener3(ad, 1));
                ad.show();
                ad.getWindow().setAttributes(lp);
            } else if (owner.adapter.settingsManager.getSettings().getWatchAdsToUnlock() == 0
                    && ((PlayerController) player.getPlayerController()).getMediaPremium().intValue() == 0) {
                owner.playEpisode(source, index, owner.adapter.context);
            } else if (androidx.fragment.app.g0_2.c(owner.adapter.authManager) == 1
                    && ((PlayerController) player.getPlayerController()).getMediaPremium().intValue() == 0) {
                owner.playEpisode(source, index, owner.adapter.context);
            } else {
                // Reached, for example, with media premium 1 and g0_2.c 0.
                DialogHelper.showPremiumDialog(owner.adapter.context);
            }
        }
    }
}
