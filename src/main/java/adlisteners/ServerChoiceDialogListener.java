/*
 * Acts on the server picked for an episode. Non-empty server and alternate server urls from the
 * chosen link are copied into AppConstants first. Then exactly one route runs: embed links open
 * EmbedActivity; supported-host links go to a new CastHelper to be resolved; any other link is
 * cast to a connected session or played by playVideo or playStream, depending on the player-choice
 * setting.
 */
package adlisteners;

import android.content.DialogInterface;
import android.content.Intent;

import com.google.android.gms.cast.framework.CastSession;
import com.norviro.norviro.ui.player.activities.EmbedActivity;

import com.norviro.norviro.data.model.episode.Episode;
import resolver.DownloadFactory;
import resolver.CastHelper;
import lombok.RequiredArgsConstructor;
import app.ui2.NetworkUtils;
import app.ui2.AppConstants;

@RequiredArgsConstructor
public final class ServerChoiceDialogListener implements DialogInterface.OnClickListener{
    public final DetailsController.CommentAdapter holder;
    public final Episode episode;
    public final CastSession session;
    public final int position;

    @Override
    public final void onClick(DialogInterface dialog, int which) {

        // A null or empty url leaves the earlier AppConstants value in place, so a value from a
        // previous choice can carry over.
        if (episode.getLinks().get(which).getServerUrl() != null && !episode.getLinks().get(which).getServerUrl().isEmpty()) {

            AppConstants.serverUrl = episode.getLinks().get(which).getServerUrl();
        }

        if (episode.getLinks().get(which).getAltServerUrl() != null && !episode.getLinks().get(which).getAltServerUrl().isEmpty()) {

            AppConstants.altServerUrl = episode.getLinks().get(which).getAltServerUrl();
        }

        // Embed takes precedence over supported hosts when both flags are 1.
        if (episode.getLinks().get(which).getEmbed() == 1) {

            Intent intent = new Intent(holder.controller.context, EmbedActivity.class);

            intent.putExtra("link", episode.getLinks().get(which).getLink());

            holder.controller.context.startActivity(intent);

            return;

        } else if (episode.getLinks().get(which).getSupportedHosts() == 1) {

            // The link has to be resolved first; the result comes back through the callback
            holder.controller.castHelper = new CastHelper(holder.controller.context);

            // An api key is created only when a server key is configured and the device is online;
            // otherwise CastHelper.apiKey keeps whatever it held.
            if (holder.controller.appComponent.getSettings().getServerKey() != null && !NetworkUtils.isOffline(holder.controller.appComponent)) {

                CastHelper.apiKey = DownloadFactory.create(holder.controller.appComponent, holder.controller.castHelper);
            }

            CastHelper.userAgent = AppConstants.userAgent;
            // Assigned before resolve runs and carries the holder, the episode and the chosen
            // server index.
            holder.controller.castHelper.callback = new EpisodeAdapterHolder(holder, episode , which);

            holder.controller.castHelper.resolve(episode.getLinks().get(which).getLink());

            return;
        }

        // Only links that are neither embedded nor marked as supported hosts reach this point.
        if (session != null && session.isConnected()) {

            holder.castVideo(episode, session, episode.getLinks().get(which).getLink());

            return;
        }

        if (holder.controller.appComponent.getSettings().getPlayerChoice() == 1) {

            holder.playVideo(episode, position, episode.getLinks().get(which).getLink(), episode.getLinks().get(which));

        } else {

            holder.playStream(position, episode.getLinks().get(which).getLink(), episode, episode.getLinks().get(which));
        }

    }
}
