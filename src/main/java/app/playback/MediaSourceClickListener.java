/*
 * Click handler for one stream source in a dialog: it opens the link at index of the media's first
 * season's first episode without the settings manager, then hides the dialog.
 */
package app.playback;

import android.app.Dialog;
import android.view.View;

import com.norviro.norviro.data.local.entity.Media;

import com.norviro.norviro.data.model.episode.EpisodeLink;
import app.ui2.AppUtils;

public final class MediaSourceClickListener implements View.OnClickListener {

  public final MediaPlaybackController.MediaClickHandler holder;
  public final Media media;
  public final int index;
  public final Dialog dialog;

  public MediaSourceClickListener(MediaPlaybackController.MediaClickHandler sourceAwareClickHandler, Media media, int index, Dialog dialog) {
    this.holder = sourceAwareClickHandler;
    this.media = media;
    this.index = index;
    this.dialog = dialog;
  }

  @Override
  public final void onClick(View view) {
    // Throws if the media has no season, has no episode, or has fewer than index + 1 links.
    AppUtils.openStreamLink(holder.outer.context,((EpisodeLink)media.getSeasons().get(0).getEpisodes().get(0).getLinks().get(index)).getLink(),
        media.getSeasons().get(0).getEpisodes().get(0));
     dialog.hide();
  }
}
