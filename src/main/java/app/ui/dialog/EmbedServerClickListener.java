/*
 * Handles the choice of a server in an episode's link dialog, where the clicked index i selects an
 * entry of the episode's links. Embed links open EmbedActivity with the URL. Supported-host links
 * are resolved through CastHelper, with QualitySelectListener2 receiving the result. Any other
 * link plays directly via the holder's playEpisode. Each route returns, so the embed check takes
 * precedence.
 */
package app.ui.dialog;

import app.ui.dialog.EpisodeAdapter.EpisodeViewHolder;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;

import com.norviro.norviro.ui.player.activities.EmbedActivity;

import resolver.CastHelper;
import com.norviro.norviro.data.model.episode.Episode;
import app.ui2.AppConstants;
import app.ui2.NetworkUtils;

public final class EmbedServerClickListener implements DialogInterface.OnClickListener {
    public final EpisodeViewHolder parent;
    public final Episode streams;
    public final Context context;
    public final int position;

    public EmbedServerClickListener(int position, Context context, EpisodeViewHolder EpisodeViewHolder, Episode episode) {
        this.parent = EpisodeViewHolder;
        this.streams = episode;
        this.context = context;
        this.position = position;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        String str;
        EpisodeViewHolder EpisodeViewHolder = this.parent;
        EpisodeViewHolder.getClass();
        // Only an embed value of exactly 1 takes this route; for example, a link with embed 1 and
        // supported hosts 1 still opens EmbedActivity.
        if (this.streams.getLinks().get(i).getEmbed() == 1) {
            str = this.streams.getLinks().get(i).getLink();
            Intent intent = new Intent(EpisodeViewHolder.outer.context, EmbedActivity.class);
            intent.putExtra("link", str);
            EpisodeViewHolder.outer.context.startActivity(intent);
            return;
        }
        if (this.streams.getLinks().get(i).getSupportedHosts() == 1) {
            CastHelper downloaderCtrl_1 = new CastHelper(this.context);
            // The server key is copied only when it is present and the device is online; otherwise
            // the previously set key stays.
            if (EpisodeViewHolder.outer.adConfigProvider.getSettings().getServerKey() != null && !NetworkUtils.isOffline(EpisodeViewHolder.outer.adConfigProvider)) {
                CastHelper.apiKey = EpisodeViewHolder.outer.adConfigProvider.getSettings().getServerKey();
            }
            // apiKey and baseUrl are static, so they apply to every CastHelper instance and must
            // be set before resolve() runs.
            CastHelper.baseUrl = AppConstants.apiHost;
            downloaderCtrl_1.callback = new QualitySelectListener2(EpisodeViewHolder, this.context, this.streams, this.position, i);
            downloaderCtrl_1.resolve(this.streams.getLinks().get(i).getLink());
            return;
        }
        EpisodeViewHolder.playEpisode(this.position, this.streams.getLinks().get(i).getLink(), this.streams, this.streams.getLinks().get(i));
    }
}
