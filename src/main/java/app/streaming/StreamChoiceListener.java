/*
 * Handles the choice of a server in the episode stream dialog, where which indexes the links of
 * the first episode in the CommentsResponse. It first stores the link's subtitle and audio URLs in
 * shared AppConstants fields, then routes the link one of three ways. Embedded links open
 * EmbedActivity. Links on supported hosts go through a fresh CastHelper whose result reaches
 * QualitySelectCallback. All other links either open a bottom dialog of player choices or play
 * directly through PlayerHost.playFromSources, depending on the stream mode in settings.
 */
package app.streaming;
import app.streaming.StreamingHost.PlayerHost;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.norviro.norviro.R;
import com.norviro.norviro.data.local.entity.History;
import com.norviro.norviro.ui.player.activities.EmbedActivity;

import app.bundle.BundleAdapter;
import resolver.DownloadFactory;
import app.ui2.NetworkUtils;
import resolver.CastHelper;
import com.norviro.norviro.data.model.responses.CommentsResponse;
import com.norviro.norviro.data.model.episode.Episode;
import com.norviro.norviro.data.model.episode.EpisodeLink;
import app.managers.AppComponent;
import app.ui2.AppConstants;

public final class StreamChoiceListener implements DialogInterface.OnClickListener {
    public final PlayerHost.NestedServerOwner owner;
    public final CommentsResponse sources;
    public final History history;

    public StreamChoiceListener(PlayerHost.NestedServerOwner nestedServerOwner, CommentsResponse sources, History history) {
        this.owner = nestedServerOwner;
        this.sources = sources;
        this.history = history;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        this.owner.getClass();
        CommentsResponse commentsResponse = this.sources;
        // Subtitle and audio URLs are written only when non-empty, so a link without them leaves
        // whatever an earlier choice stored in the static fields.
        if (!(((EpisodeLink) ((Episode) commentsResponse.getEpisodes().get(0)).getLinks().get(which)).getSubtitleUrl() == null || ((EpisodeLink) ((Episode) commentsResponse.getEpisodes().get(0)).getLinks().get(which)).getSubtitleUrl().isEmpty())) {
            AppConstants.subtitleUrl = ((EpisodeLink) ((Episode) commentsResponse.getEpisodes().get(0)).getLinks().get(which)).getSubtitleUrl();
        }
        if (!(((EpisodeLink) ((Episode) commentsResponse.getEpisodes().get(0)).getLinks().get(which)).getAudioTrack() == null || ((EpisodeLink) ((Episode) commentsResponse.getEpisodes().get(0)).getLinks().get(which)).getAudioTrack().isEmpty())) {
            AppConstants.audioUrl = ((EpisodeLink) ((Episode) commentsResponse.getEpisodes().get(0)).getLinks().get(which)).getAudioTrack();
        }
        // The embed flag is checked before supportedHosts, so a link with both set to 1 opens in
        // EmbedActivity.
        if (((EpisodeLink) ((Episode) commentsResponse.getEpisodes().get(0)).getLinks().get(which)).getEmbed() == 1) {
            Intent intent = new Intent(this.owner.owner.host.context, EmbedActivity.class);
            intent.putExtra("link", ((EpisodeLink) ((Episode) commentsResponse.getEpisodes().get(0)).getLinks().get(which)).getLink());
            this.owner.owner.host.context.startActivity(intent);
        } else if (((EpisodeLink) ((Episode) commentsResponse.getEpisodes().get(0)).getLinks().get(which)).getSupportedHosts() == 1) {
            PlayerHost playerHost = this.owner.owner;
            // A new CastHelper replaces the host's previous one each time a link is resolved.
            playerHost.host.castHelper = new CastHelper(playerHost.host.context);
            StreamingHost streamingHost = playerHost.host;
            AppComponent appComponent = streamingHost.appComponent;
            // CastHelper.apiKey is reassigned only when a server key is set and
            // NetworkUtils.isConnected returns false; otherwise the existing static value stays.
            if (!(appComponent.getSettings().getServerKey() == null || NetworkUtils.isConnected(appComponent))) {
                CastHelper.apiKey = DownloadFactory.create(appComponent, streamingHost.castHelper);
            }
            CastHelper castHelper = streamingHost.castHelper;
            String str = AppConstants.baseUrl;
            castHelper.getClass();
            // baseUrl is a static field, so setting it here affects every CastHelper instance.
            CastHelper.baseUrl = str;
            // The callback is assigned before resolve is called, so it is already in place when
            // the result arrives; it receives which along with the sources and History.
            streamingHost.castHelper.callback = new QualitySelectCallback(this.owner, commentsResponse, this.history, which);
            streamingHost.castHelper.resolve(((EpisodeLink) ((Episode) commentsResponse.getEpisodes().get(0)).getLinks().get(which)).getLink());
        } else {
            PlayerHost playerHost2 = this.owner.owner;
            // Stream mode 1 lets the user choose a player; any other value plays the link at once.
            if (playerHost2.host.appComponent.getSettings().getStreamMode() == 1) {
                Dialog dialog = new Dialog(playerHost2.host.context);
                WindowManager.LayoutParams layoutParams = androidx.fragment.app.p0_2.b(com.amazon.aps.ads.util.adview.d_2.d(dialog, 1, R.layout.dialog_bottom_stream, false), 0);
                BundleAdapter.copyWindowAttributes(dialog, layoutParams);
                // Gravity 80 is Gravity.BOTTOM and -1 is MATCH_PARENT, so the dialog fills the
                // window from the bottom edge.
                layoutParams.gravity = 80;
                layoutParams.width = -1;
                layoutParams.height = -1;
                LinearLayout linearLayout = (LinearLayout) dialog.findViewById(R.id.vlc);
                LinearLayout linearLayout2 = (LinearLayout) dialog.findViewById(R.id.mxPlayer);
                LinearLayout linearLayout3 = (LinearLayout) dialog.findViewById(R.id.easyplexPlayer);
                LinearLayout linearLayout4 = (LinearLayout) dialog.findViewById(R.id.webCast);
                // Each player row gets its own listener carrying the same sources, link index and
                // dialog; only the easyplex row also receives the History.
                linearLayout.setOnClickListener(new PlayerOptionListener(this.owner, this.sources, which, dialog));
                linearLayout2.setOnClickListener(new SourceDownloadListener(this.owner, this.sources, which, dialog));
                linearLayout4.setOnClickListener(new SourceOpenListener(this.owner, this.sources, which, dialog));
                linearLayout3.setOnClickListener(new ItemActionListener(this.owner, this.sources, this.history, which, dialog));
                dialog.show();
                dialog.getWindow().setAttributes(layoutParams);
                dialog.findViewById(R.id.bt_close).setOnClickListener(new DismissClickListener2(dialog, 1));
                dialog.show();
                dialog.getWindow().setAttributes(layoutParams);
                return;
            }
            // Direct playback passes the chosen link together with its index.
            PlayerHost.playFromSources(this.owner.owner, this.sources, this.history, which, ((EpisodeLink) ((Episode) commentsResponse.getEpisodes().get(0)).getLinks().get(which)).getLink());
        }
    }
}
