/*
 * Decides what tapping an episode's play button does by checking, in a fixed order, the adapter's
 * settings, the player's PlayerConfig and the episode. When watch mode is 1 nothing happens.
 * Otherwise the user may need a token, and the stream must be enabled and have links. After that,
 * the player mode, the settingsProvider value and the watch-ads-to-unlock setting choose between
 * playing at once, a watch-to-unlock dialog and a premium dialog. In this method, direct play goes
 * through the holder's handleEpisodeClick.
 */
package app.ui.dialog;

import app.ui.dialog.EpisodeAdapter.EpisodeViewHolder;
import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.WindowManager;
import android.widget.Toast;

import com.norviro.norviro.R;
import com.norviro.norviro.ui.player.activities.EasyPlexMainPlayer;

import app.bundle.BundleAdapter;
import com.norviro.norviro.data.model.episode.Episode;
import app.listeners.DialogDismissListener;
import app.playerconfig.PlayerConfig;
import app.ui2.DialogHelper;

public final class PlayButtonClickListener implements View.OnClickListener {
    public final EpisodeViewHolder parent;
    public final Episode streams;
    public final int position;

    public PlayButtonClickListener(EpisodeViewHolder episodeViewHolder, Episode episode, int i) {
        this.parent = episodeViewHolder;
        this.streams = episode;
        this.position = i;
    }

    @Override
    public void onClick(View view) {
        EpisodeAdapter episodeAdapter = this.parent.outer;
        if (episodeAdapter.adConfigProvider.getSettings().getWatchMode() != 1) {
            Context context = episodeAdapter.context;
            // A token is required only when getFavoriteOnline() is 1; in that case a null access
            // token leads to the logged-in toast.
            if (episodeAdapter.adConfigProvider.getSettings().getFavoriteOnline() != 1 || episodeAdapter.adsSettings.getToken().getAccessToken() != null) {
                // getEnableStream() must be exactly 1; any other value shows the not-available
                // toast.
                if (this.streams.getEnableStream() != 1) {
                    Toast.makeText(context, context.getString(R.string.stream_is_currently_not_available_for_this_media), Toast.LENGTH_SHORT).show();
                } else if (this.streams.getLinks().isEmpty()) {
                    DialogHelper.showNoStreamDialog(context);
                } else if (((PlayerConfig) ((EasyPlexMainPlayer) context).getConfig()).getPlayerMode().intValue() == 1 && androidx.fragment.app.g0_2.c(episodeAdapter.settingsProvider) == 1) {
                    episodeAdapter.adsSettings.session();
                    this.parent.handleEpisodeClick(this.streams, this.position, context);
                } else if (episodeAdapter.adConfigProvider.getSettings().getWatchAdsToUnlock() == 1 && ((PlayerConfig) ((EasyPlexMainPlayer) context).getConfig()).getPlayerMode().intValue() != 1 && androidx.fragment.app.g0_2.c(episodeAdapter.settingsProvider) == 0) {
                    // The watch-to-unlock dialog wires a reward-ad button, a go-pro link and a
                    // close button, and each listener receives this dialog.
                    final Dialog dialog3 = new Dialog(context);
                    WindowManager.LayoutParams a10 = androidx.fragment.app.p0_2.b(com.amazon.aps.ads.util.adview.d_2.d(dialog3, 1, R.layout.watch_to_unlock, false), 0);
                    BundleAdapter.copyWindowAttributes(dialog3, a10);
                    // -2 is ViewGroup.LayoutParams.WRAP_CONTENT, so the window sizes to its
                    // content in both directions.
                    a10.width = -2;
                    a10.height = -2;
                    dialog3.findViewById(R.id.view_watch_ads_to_play).setOnClickListener(new RewardAdClickListener(this.position, 0, dialog3, this.parent, context, this.streams));
                    dialog3.findViewById(R.id.text_view_go_pro).setOnClickListener(new NavigationClickListener( 0, context, dialog3));
                    dialog3.findViewById(R.id.bt_close).setOnClickListener(new DialogDismissListener(dialog3, 1));
                    dialog3.show();
                    // The prepared attributes, including the wrap-content size, are applied only
                    // after show().
                    dialog3.getWindow().setAttributes(a10);
                } else if (episodeAdapter.adConfigProvider.getSettings().getWatchAdsToUnlock() == 0 && ((PlayerConfig) ((EasyPlexMainPlayer) context).getConfig()).getPlayerMode().intValue() == 0) {
                    this.parent.handleEpisodeClick(this.streams, this.position, context);
                } else if (androidx.fragment.app.g0_2.c(episodeAdapter.settingsProvider) == 1 && ((PlayerConfig) ((EasyPlexMainPlayer) context).getConfig()).getPlayerMode().intValue() == 0) {
                    this.parent.handleEpisodeClick(this.streams, this.position, context);
                } else {
                    // Reached when no earlier branch matched; for example, unlock 1, player mode 1
                    // and a settingsProvider value of 0 end here.
                    DialogHelper.showPremiumDialog(context);
                }
            } else {
                Toast.makeText(context, R.string.you_must_be_logged_in_to_watch_the_stream, Toast.LENGTH_SHORT).show();
            }
        }
    }
}
