/*
 * Handles a server pick from the dialog built by StreamResponseObserver2. which is the row index
 * and matches the link order in the response's first episode. It copies the link's header and user
 * agent into shared AppConstants and records the server. It then routes the link to an embed
 * activity, a supported-hosts popup, a connected cast session or the local player.
 */
package app.playback;

import android.content.DialogInterface;
import android.content.Intent;

import com.google.android.gms.cast.framework.CastSession;
import com.norviro.norviro.data.model.episode.LatestEpisodes;
import com.norviro.norviro.ui.player.activities.EmbedActivity;

import com.norviro.norviro.data.model.responses.CommentsResponse;
import app.ui2.AppConstants;

public final class QualityChoiceListener implements DialogInterface.OnClickListener {

  public final StreamResponseObserver2 holder;
  public final CommentsResponse response;
  public final LatestEpisodes episode;
  public final int index;

  public QualityChoiceListener(StreamResponseObserver2 streamResponseObserver2, CommentsResponse mediaResponse, LatestEpisodes latestEpisodes, int index) {
    this.holder = streamResponseObserver2;
    this.response = mediaResponse;
    this.episode = latestEpisodes;
    this.index = index;
  }

  @Override
  public final void onClick(DialogInterface dialogInterface, int which) {

    // i stays 0, so links are always read from the first episode.
    int i = 0;
    // Only a non-empty value overwrites the shared header; otherwise the previous value stays for
    // the next stream.
    if (response.getEpisodes().get(0).getLinks().get(which).getHeader() != null && !response.getEpisodes().get(0).getLinks().get(which).getHeader().isEmpty()) {
      AppConstants.streamHeader = response.getEpisodes().get
          (0).getLinks().get(which).getHeader();
    }

    if (response.getEpisodes().get(0).getLinks().get(which).getUserAgent() != null && !response.getEpisodes().get(0).getLinks().get(which).getUserAgent().isEmpty()) {
      AppConstants.streamUserAgent = response.getEpisodes().get
          (0).getLinks().get(which).getUserAgent();
    }
    // The recorded server comes from the episode item, not from the chosen link.
    holder.holder.outer.selectedServer = episode.getServer();
    // The checks run in order: embed, then supported hosts, then casting. A link with both flags
    // set to 1 goes to the embed activity.
    if (response.getEpisodes().get(i).getLinks().get(which).getEmbed() == 1) {
      EpisodeAdapter episodeAdapter =
          holder.holder.outer;
      String link = response.getEpisodes().get(i).getLinks().get(which).getLink();
      Intent intent = new Intent(episodeAdapter.context, EmbedActivity.class);
      intent.putExtra("link", link);
      episodeAdapter.context.startActivity(intent);
    } else if (response.getEpisodes().get(i).getLinks().get(which).getSupportedHosts() == 1) {
      EpisodeAdapter.EpisodeViewHolder.showOptionsPopup(holder.holder, episode, response.getEpisodes().get(i).getLinks().get(which).getLink());
    } else {
      CastSession castSession = com.facebook.appevents.f_2.e(holder.holder.outer.context);
      if (castSession != null && castSession.isConnected()) {
        EpisodeAdapter.EpisodeViewHolder.startCasting(holder.holder, episode, castSession, response.getEpisodes().get(i).getLinks().get(which).getLink());
      } else {
        // index is the episode position captured by the observer, not the dialog row which.
        EpisodeAdapter.EpisodeViewHolder.startPlayer(holder.holder, episode, index, response.getEpisodes().get(i).getLinks().get(which).getLink());
      }
    }

  }
}
