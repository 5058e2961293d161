/*
 * Plays the first resolved quality in one of two ways, chosen by mode. Mode 0 casts source to
 * StreamDialogHost and plays the url with the media item. Any other mode takes the view holder
 * from a StreamCallback and launches the url against the first episode of the first season, using
 * the adapter's settings. Both branches hide the dialog.
 */
package app.streaming;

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

public final class StreamChoiceClickListener implements View.OnClickListener {
  public final Dialog dialog;
  public final Media media;

  public final ArrayList<QualityOption> qualities;
  public final Object source;
  /**
   * Must agree with the runtime type of source, since each branch casts it differently.
   */
  public final int mode;
  public StreamChoiceClickListener(DownloaderCallbackHolder source,  ArrayList<QualityOption> qualities, Media media, Dialog dialog,int mode) {
    this.mode=mode;
    this.source=source;
    this.qualities=qualities;
    this.media=media;
    this.dialog=dialog;
  }

  @Override
  public void onClick(View v) {
    switch (mode){
      case 0:
        StreamDialogHost holder= (StreamDialogHost) source;
        // Only index 0 is used, so the quality list must not be empty.
        String stream =qualities.get( 0).url;

        AppComponent component= holder.owner.player.host.appComponent;
        MediaLink link=media.getVideos().get(0);
        AppUtils.playMediaStream(holder.owner.player.host.context,
                stream, media);
        dialog.hide();
        break;
      default:
         MediaAdapter2.MediaViewHolder holder2= ((MediaAdapter2.MediaViewHolder.StreamCallback) source).viewHolder;
        String request =qualities.get( 0).url;
        // The first season's first episode is always used, so the media needs at least one season
        // with an episode.
        AppUtils.launchEpisodeStream(holder2.adapter.context,request, (Episode)media.getSeasons().get(0).getEpisodes().get(0), holder2.adapter.settings);
        dialog.hide();
        break;
    }

  }
}
