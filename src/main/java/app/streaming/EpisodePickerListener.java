/*
 * Reacts to a pick in an episode server list, where the clicked position i indexes the links of
 * the first episode in the response. It first copies that link's non-empty stream URL and referer
 * into the global AppConstants fields. It then routes by the link's flags: an embed link opens
 * EmbedActivity, and a link that needs resolution goes through a fresh CastHelper whose callback
 * continues the work. A plain link either shows the external-player bottom sheet or plays
 * directly, depending on the player-choice setting. The owner, response, history and index are
 * handed to each next listener, so later steps act on the same link.
 */
package app.streaming;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;

import app.bundle.BundleAdapter;
import com.norviro.norviro.ui.streaming.DialogDismissClickListener;
import app.ui2.AppConstants;

import com.norviro.norviro.R;
import com.norviro.norviro.data.local.entity.History;
import com.norviro.norviro.ui.player.activities.EmbedActivity;

import app.managers.AppComponent;

import resolver.DownloadFactory;

import com.norviro.norviro.data.model.episode.Episode;
import com.norviro.norviro.data.model.episode.EpisodeLink;

import app.ui2.NetworkUtils;

import resolver.CastHelper;

import com.norviro.norviro.data.model.responses.CommentsResponse;

public final class EpisodePickerListener implements DialogInterface.OnClickListener {
    public final NestedEpisodeOwner owner;
    public final CommentsResponse seriesDetails;
    public final History history;

    public EpisodePickerListener(NestedEpisodeOwner owner, CommentsResponse seriesDetails, History history) {
        this.owner = owner;
        this.seriesDetails = seriesDetails;
        this.history = history;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        NestedEpisodeOwner nestedEpisodeOwner = this.owner;
        CommentsResponse commentsResponse = this.seriesDetails;
        // Only episode 0 of the response is read, and i must be a valid index into its links or
        // get() throws. A null or empty stream URL leaves the previous global value in place.
        if (((EpisodeLink) ((Episode) commentsResponse.getEpisodes().get(0)).getLinks().get(i)).getStreamUrl() != null
                && !((EpisodeLink) ((Episode) commentsResponse.getEpisodes().get(0)).getLinks().get(i)).getStreamUrl().isEmpty()) {
            AppConstants.streamUrl = ((EpisodeLink) ((Episode) commentsResponse.getEpisodes().get(0)).getLinks().get(i)).getStreamUrl();
        }
        // The referer follows the same rule: a missing one keeps whatever an earlier pick stored.
        if (((EpisodeLink) ((Episode) commentsResponse.getEpisodes().get(0)).getLinks().get(i)).getReferer() != null
                && !((EpisodeLink) ((Episode) commentsResponse.getEpisodes().get(0)).getLinks().get(i)).getReferer().isEmpty()) {
            AppConstants.streamReferer = ((EpisodeLink) ((Episode) commentsResponse.getEpisodes().get(0)).getLinks().get(i)).getReferer();
        }
        // An embed value of 1 sends the raw link to EmbedActivity under the "link" extra and skips
        // every player path below.
        int hostType = ((EpisodeLink) ((Episode) commentsResponse.getEpisodes().get(0)).getLinks().get(i)).getEmbed();
        StreamingHost.PlayerHost playerHost = nestedEpisodeOwner.playerHost;
        if (hostType == 1) {
            String url = ((EpisodeLink) ((Episode) commentsResponse.getEpisodes().get(0)).getLinks().get(i)).getLink();
            int defaultIndex = StreamingHost.PlayerHost.defaultIndex;
            StreamingHost streamingHost;
            Intent intent = new Intent((streamingHost = playerHost.host).context, EmbedActivity.class);
            intent.putExtra("link", url);
            streamingHost.context.startActivity(intent);
        } else {
            // A supported-hosts value of 1 sends the link through CastHelper resolution first; any
            // other value treats it as directly playable.
            int playerType = ((EpisodeLink) ((Episode) commentsResponse.getEpisodes().get(0)).getLinks().get(i)).getSupportedHosts();
            History history = this.history;
            if (playerType == 1) {
                StreamingHost streamingHost;
                // The new CastHelper replaces any earlier instance stored on the host.
                playerHost.host.castHelper = new CastHelper((streamingHost = playerHost.host).context);
                AppComponent appComponent = streamingHost.appComponent;
                // apiKey is assigned only when a server key is configured and the device is
                // online; otherwise the static keeps its previous value.
                if (appComponent.getSettings().getServerKey() != null && !NetworkUtils.isOffline(appComponent)) {
                    CastHelper.apiKey = DownloadFactory.create(appComponent, streamingHost.castHelper);
                }
                CastHelper.appKey = AppConstants.appKey;
                CastHelper castHelper = streamingHost.castHelper;
                // The callback is set before resolve() is called and carries the same owner,
                // response, history and index, so the resolved result is tied to this pick.
                castHelper.callback = new EpisodeSourceCallback(nestedEpisodeOwner, commentsResponse, history, i);
                castHelper.resolve(((EpisodeLink) ((Episode) commentsResponse.getEpisodes().get(0)).getLinks().get(i)).getLink());
            } else if (playerHost.host.appComponent.getSettings().getPlayerChoice() == 1) {
                // Bottom sheet listing the external players
                Dialog dialog = new Dialog(playerHost.host.context);
                WindowManager.LayoutParams layoutParams = androidx.fragment.app.p0_2.b(com.amazon.aps.ads.util.adview.d_2.d(dialog,
                        1, R.layout.dialog_bottom_stream, false), 0);
                BundleAdapter.copyWindowAttributes(dialog, layoutParams);
                // Gravity 80 (BOTTOM) with MATCH_PARENT width and height makes a full-screen sheet
                // anchored at the bottom.
                layoutParams.gravity = 80;
                layoutParams.width = -1;
                layoutParams.height = -1;
                View linearLayout = (LinearLayout) dialog.findViewById(R.id.vlc);
                View linearLayout2 = (LinearLayout) dialog.findViewById(R.id.mxPlayer);
                View linearLayout3 = (LinearLayout) dialog.findViewById(R.id.easyplexPlayer);
                View linearLayout4 = (LinearLayout) dialog.findViewById(R.id.webCast);
                // Each player row gets a listener that carries the position i and this dialog, so
                // the chosen player opens the same link and can close the sheet.
                linearLayout.setOnClickListener(new EpisodeVlcListener(i, 0, nestedEpisodeOwner, commentsResponse, dialog));
                linearLayout2.setOnClickListener(new EpisodeMxPlayerListener(nestedEpisodeOwner, commentsResponse, i, dialog));
                linearLayout4.setOnClickListener(new EpisodeDialogListener(nestedEpisodeOwner, commentsResponse, i, dialog, 1));
                // Only the easyplex row also receives the History, which EpisodeSelectListener
                // forwards to playEpisode.
                linearLayout3.setOnClickListener(new EpisodeSelectListener(nestedEpisodeOwner, commentsResponse, history, i, dialog));
                dialog.show();
                dialog.getWindow().setAttributes(layoutParams);
                // The close button is wired after the first show(), once the content view is in
                // place.
                dialog.findViewById(R.id.bt_close).setOnClickListener(new DialogDismissClickListener(dialog, 1));
                dialog.show();
                dialog.getWindow().setAttributes(layoutParams);
            } else {
                // Any player-choice value other than 1 plays the link right away with the history
                // and position.
                StreamingHost.PlayerHost.playEpisode(playerHost, commentsResponse, history, i,
                        ((EpisodeLink) ((Episode) commentsResponse.getEpisodes().get(0)).getLinks().get(i)).getLink());
            }
        }
    }
}
