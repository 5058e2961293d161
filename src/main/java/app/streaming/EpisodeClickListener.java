/*
 * Plays an episode from a dialog click in one of two modes. Mode 0 takes a PlayerHostOwner, a
 * quality list, a position and a CommentsResponse, and plays the url at that position against the
 * response's first episode. Mode 1 asks an EpisodeAdapter view holder to start the episode at that
 * position with the stored string. Both branches hide the dialog afterwards.
 */
package app.streaming;
import app.streaming.StreamingHost.PlayerHost;

import android.app.Dialog;
import android.view.View;

import com.norviro.norviro.data.model.episode.LatestEpisodes;

import java.util.ArrayList;

import app.managers.AppComponent;
import com.norviro.norviro.data.model.episode.Episode;
import app.playback.EpisodeAdapter;
import com.norviro.norviro.data.model.quality.QualityOption;
import com.norviro.norviro.data.model.responses.CommentsResponse;
import app.ui2.AppUtils;

public final class EpisodeClickListener implements View.OnClickListener {
  public final Dialog dialog;
  public final Object episodes;
  public final Object holder;
  public final Object source;
  public final int mode;
  /**
   * In mode 0 it indexes the quality list; in mode 1 it is the episode index given to
   * startEpisode.
   */
  public final int position;
  
  public EpisodeClickListener(PlayerHostOwner streamDialogHost, ArrayList<QualityOption> qualities, int position, CommentsResponse source, Dialog dialog) {
    mode=0;
    this.holder=streamDialogHost;
    this.episodes=qualities;
    this.position=position;
    this.source=source;
    this.dialog = dialog;
  }

  @Override
  public void onClick(final View v) {
    switch (mode){
      case 0:
        PlayerHostOwner streamDialogHost= (PlayerHostOwner) this.holder;
        PlayerHost holder2= streamDialogHost.observer.player;
        ArrayList<QualityOption> qualities = (ArrayList<QualityOption>) this.episodes;
        // The position must fall inside the list; for example, position 2 with three qualities
        // plays the third url.
        String id=qualities.get( this.position).url;
        CommentsResponse request=(CommentsResponse) this.source;
        AppComponent component= holder2.host.appComponent;
        AppUtils.playEpisodeStream(holder2.host.context,
                id, ((Episode)request.getEpisodes().get(0)));
        dialog.hide();
        break;
      default:

        EpisodeAdapter.EpisodeViewHolder holder= (EpisodeAdapter.EpisodeViewHolder) this.holder;
        LatestEpisodes latestEpisodes= (LatestEpisodes) this.episodes;
        String string=(String) this.source;
          holder.startEpisode(position, latestEpisodes,string);
        dialog.hide();
        break;
    }
  }

  /**
   * Mode 1 constructor: the string goes into source and the LatestEpisodes into episodes, matching
   * the casts in onClick's default branch.
   */
  public EpisodeClickListener(EpisodeAdapter.EpisodeViewHolder episodeViewHolder, LatestEpisodes media, String exoPlayer, int position, Dialog dialog) {
    mode=1;
    holder=episodeViewHolder;
    episodes=media;
    this.source=exoPlayer;
    this.position=position;
    this.dialog = dialog;
  }
}
