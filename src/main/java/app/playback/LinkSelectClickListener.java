/*
 * Click handler for one row of a quality-link list shown in a dialog: it opens the chosen link for
 * the media's first episode, then hides the dialog.
 */
package app.playback;

import android.app.Dialog;
import android.view.View;

import com.norviro.norviro.data.local.entity.Media;

import java.util.ArrayList;

import com.norviro.norviro.data.model.quality.QualityOption;
import app.ui2.AppUtils;

public final class LinkSelectClickListener implements View.OnClickListener {

  public final MediaPlaybackController.MediaClickHandler.ItemClickHolder holder;
  public final ArrayList links;
  public final int index;
  public final Media media;
  public final Dialog dialog;

  public LinkSelectClickListener(MediaPlaybackController.MediaClickHandler.ItemClickHolder itemClickHolder, ArrayList links, int index, Media media, Dialog dialog) {
    this.holder = itemClickHolder;
    this.links = links;
    this.index = index;
    this.media = media;
    this.dialog = dialog;
  }

  @Override
  public final void onClick(View view) {
    MediaPlaybackController.MediaClickHandler handler = this.holder.outer;
    // links holds QualityOption entries and index picks the clicked one. The episode passed along
    // is always the first episode of the first season, so the media needs at least one of each or
    // get(0) throws.
    AppUtils.openQualityLink(handler.outer.context,((QualityOption) links.get(index)).url,
        media.getSeasons().get(0).getEpisodes().get(0));
    dialog.hide();
  }
}
