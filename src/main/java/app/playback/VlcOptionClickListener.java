/*
 * Handles the VLC option in the player-choice dialog: it opens the QualityOption at index for the
 * episode in VLC, using the callback owner's context, then hides the dialog.
 */
package app.playback;

import android.app.Dialog;
import android.view.View;

import com.norviro.norviro.data.model.episode.LatestEpisodes;

import java.util.ArrayList;

import com.norviro.norviro.data.model.quality.QualityOption;
import app.ui2.AppUtils;

public final class VlcOptionClickListener implements View.OnClickListener {

  public final QualityCallback holder;
  public final ArrayList links;
  public final int index;
  public final LatestEpisodes episode;
  public final Dialog dialog;

  public VlcOptionClickListener(int index, Dialog dialog,LatestEpisodes episode, ArrayList links,QualityCallback qualityCallback) {
    this.holder = qualityCallback;
    this.links = links;
    this.index = index;
    this.episode = episode;
    this.dialog = dialog;
  }

  @Override
  public final void onClick(View view) {
    // links must hold QualityOption entries and index must be in range, or the cast or get throws.
    AppUtils.openEpisodeInVlc(holder.owner.outer.context,((QualityOption) links.get(index)).url,
        episode);
     dialog.hide();
  }
}
