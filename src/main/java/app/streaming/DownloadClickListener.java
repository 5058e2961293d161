/*
 * Starts playback from a dialog click in one of three modes, fixed by the constructor that ran.
 * Mode 0 starts the in-app stream through a StreamDialogHost's player. Mode 2 does the same
 * through a QualityPickerCallback2's player host. Mode 1 passes a media link and a string to
 * AppUtils.playMediaLink. The fields are typed Object so one set can hold each mode's arguments;
 * onClick casts them back for its mode and then hides the dialog.
 */
package app.streaming;
import app.streaming.StreamingHost.PlayerHost;

import android.app.Dialog;
import android.view.View;

import com.norviro.norviro.data.local.entity.History;
import com.norviro.norviro.data.local.entity.Media;

import java.util.ArrayList;

import com.norviro.norviro.data.model.links.MediaLink;
import app.playback.MediaAdapter2;
import com.norviro.norviro.data.model.quality.QualityOption;
import app.ui2.AppUtils;

public final class DownloadClickListener implements View.OnClickListener {
  public final Dialog dialog;
  public final Media media;
  public final Object history;
  public final Object qualities;
  public final Object holder;

  /**
   * Set only by the constructors: 0, 1 or 2. It decides which casts onClick applies to holder,
   * history and qualities.
   */
  public final int mode;

  public DownloadClickListener(StreamDialogHost streamDialogHost, Media media, History history, ArrayList<QualityOption> qualities, Dialog dialog) {
    mode=0;
    this.holder=streamDialogHost;
    this.media=media;
    this.history=history;
    this.qualities=qualities;
    this.dialog=dialog;
  }
  /**
   * Mode 2 constructor: the app's player choice of a movie's player sheet.
   */
  public DownloadClickListener(QualityPickerCallback2 callback, Media media, History history, ArrayList<QualityOption> qualities, Dialog dialog) {
    mode=2;
    this.holder=callback;
    this.media=media;
    this.history=history;
    this.qualities=qualities;
    this.dialog=dialog;
  }
  @Override
  public void onClick(final View view) {
  switch (mode)
  {
   case 0:
     StreamDialogHost streamDialogHost= (StreamDialogHost) holder;
     PlayerHost playerHost=streamDialogHost.owner.player;
    ArrayList<QualityOption> qualities = (ArrayList<QualityOption>) this.qualities;
     // Starts at position 0 with the first quality's url, so the list must not be empty.
     PlayerHost.startMediaStream(playerHost, media, 0,(History)
             history,
             qualities.get(0).url);
    dialog.hide();
    break;
   case 2:
     // The app's player, from the player sheet of a movie's resolved qualities: the first quality.
     PlayerHost sourceHost = ((QualityPickerCallback2) holder).owner.playerHost;
     PlayerHost.startMediaStream(sourceHost, media, 0, (History) history,
             ((ArrayList<QualityOption>) this.qualities).get(0).url);
     dialog.hide();
     break;
    // Only mode 1 reaches here. history holds the String and qualities holds the MediaLink from
    // the mode 1 constructor.
    default:
      MediaAdapter2.MediaViewHolder holder= (MediaAdapter2.MediaViewHolder) this.holder;
      AppUtils.playMediaLink(holder.adapter.context,
              (String) history,
              media, (MediaLink) this.qualities);
      dialog.hide();
      break;
  }
  }
  /**
   * Mode 1 constructor: the string goes into history and the link into qualities, matching the
   * casts in onClick's default branch.
   */
  public DownloadClickListener(MediaAdapter2.MediaViewHolder mediaViewHolder, String mediaLink, Media media, MediaLink mediaLink2, Dialog dialog) {
    mode=1;
    this.holder=mediaViewHolder;
    this.media=media;
   this.history=mediaLink;
    this.qualities=mediaLink2;
    this.dialog=dialog;
  }
}
