/*
 * Click handler for one stream source in a dialog: it looks up the link at index in the first
 * episode of the first season, opens it together with the controller's settings manager, then
 * hides the dialog.
 */
package app.playback;

import android.app.Dialog;
import android.view.View;

import com.norviro.norviro.data.local.entity.Media;

import com.norviro.norviro.data.model.episode.EpisodeLink;
import app.ui2.AppUtils;

public final class MediaSourceAltClickListener implements View.OnClickListener {

  public final MediaPlaybackController.MediaClickHandler holder;
  public final Media media;
  public final int index;
  public final Dialog dialog;

  public MediaSourceAltClickListener(MediaPlaybackController.MediaClickHandler sourceAwareClickHandler, Media media, int index, Dialog dialog) {
    this.holder = sourceAwareClickHandler;
    this.media = media;
    this.index = index;
    this.dialog = dialog;
  }

  @Override
  public final void onClick(View view) {
    // Unlike MediaSourceClickListener, this path hands the settings manager to the opener. index
    // must be within the episode's link list or get throws.
    AppUtils.openStreamLinkWithSettings(holder.outer.context,((EpisodeLink)media.getSeasons().get(0).getEpisodes().get(0).getLinks().get(index)).getLink(),
        media.getSeasons().get(0).getEpisodes().get(0), holder.outer.settingsManager);
    dialog.hide();
  }
}
