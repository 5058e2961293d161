/*
 * Plays the quality at a chosen position rather than the first. Mode 0 plays that url through
 * AppUtils.playMediaLink together with the media's first video link. Other modes play it as an
 * episode stream for the first episode of the first season, using the context of the view holder
 * held by a StreamCallback. The dialog is hidden afterwards.
 */
package app.streaming;
import app.streaming.StreamingHost.PlayerHost;

import android.app.Dialog;
import android.view.View;

import com.norviro.norviro.data.local.entity.Media;

import java.util.ArrayList;

import app.managers.AppComponent;
import com.norviro.norviro.data.model.episode.Episode;
import resolver.CastHelper.DownloaderCallbackHolder;
import com.norviro.norviro.data.model.links.MediaLink;
import app.playback.MediaAdapter2;
import com.norviro.norviro.data.model.quality.QualityOption;
import app.ui2.AppUtils;

public final class StreamOptionClickListener2 implements View.OnClickListener {
  public final Dialog dialog;
  public final Media media;

  public final ArrayList<QualityOption> qualities;
  public final Object holder;
  /**
   * Index into qualities; for example, 1 picks the second option's url.
   */
  public final int position;
  public final int mode;

  public StreamOptionClickListener2(DownloaderCallbackHolder streamDialogHost, ArrayList<QualityOption> qualities, int position, Media media, Dialog dialog,int mode) {
    this.mode=mode;
    this.holder=streamDialogHost;
    this.qualities = qualities;
    this.position = position;
    this.media=media;
    this.dialog=dialog;
  }

  @Override
  public void onClick(View v) {
    switch (mode){
      case 0:
        StreamDialogHost streamDialogHost= (StreamDialogHost) holder;
        PlayerHost player= streamDialogHost.owner.player;
        String quality=qualities.get( position).url;

        AppComponent component= player.host.appComponent;
        Media media=this.media;

        // The first video link is passed along, so the media needs at least one video.
        MediaLink mediaLink=media.getVideos().get(0);
        AppUtils.playMediaLink( player.host.context, quality, media, mediaLink);
        dialog.hide();
        break;
      default:
         MediaAdapter2.MediaViewHolder holder2= ((MediaAdapter2.MediaViewHolder.StreamCallback) this.holder).viewHolder;

        AppUtils.playEpisodeStream(holder2.adapter.context, qualities.get( position).url
                , (Episode) this.media.getSeasons().get(0).getEpisodes().get(0));
        dialog.hide();
        break;
    }


  }

}
