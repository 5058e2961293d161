/*
 * Handles a pick from a quality list dialog, where i2 is the picked row's index into qualities. If
 * the player choice is 1, it builds a full-size bottom sheet whose rows each start that quality.
 * The vlc, webCast and easyplexPlayer rows go through QualityChoiceListener.PlayerChoice, and the
 * mxPlayer row goes through EpisodeClickListener. Otherwise it streams the picked url at once.
 */
package app.streaming;
import app.streaming.StreamingHost.PlayerHost;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.norviro.norviro.R;
import com.norviro.norviro.data.local.entity.History;

import java.util.ArrayList;

import app.listeners.DownloadOptionClickListener;
import com.norviro.norviro.data.model.quality.QualityOption;
import com.norviro.norviro.data.model.responses.CommentsResponse;

public final class StreamDialogClickListener implements android.content.DialogInterface.OnClickListener {
  public final History history;
  public final ArrayList<QualityOption> qualities;
  public final PlayerHostOwner owner;
  public final CommentsResponse source;
  public StreamDialogClickListener(PlayerHostOwner owner, ArrayList<QualityOption> qualities, CommentsResponse source
          , History history) {
    this.owner= owner;
    this.qualities = qualities;
    this.source = source;
    this.history = history;
  }


  @Override
  public void onClick(   DialogInterface dialogInterface,  int i2) {
    PlayerHostOwner streamDialogHost=owner;
    PlayerHost holder=streamDialogHost.observer.player;
    // Only the value 1 shows the sheet; every other value streams directly.
    boolean style=holder.host.appComponent.getSettings().getPlayerChoice() == 1;
    if (style) {
      CommentsResponse streamSource=source;
      Dialog dialog=  new Dialog(holder.host.context);
     Window window = com.amazon.aps.ads.util.adview.d_2.d(dialog, 1, R.layout.dialog_bottom_stream, false);
      WindowManager.LayoutParams wmlp = androidx.fragment.app.p0_2.b(window, 0);
      a7.b_2.e(dialog, wmlp);
      wmlp.gravity = Gravity.BOTTOM;
      wmlp.width = WindowManager.LayoutParams.MATCH_PARENT; // Set the width to match the parent
      wmlp.height = WindowManager.LayoutParams.MATCH_PARENT; // Set the height to match the parent

      LinearLayout vlc = dialog.findViewById(R.id.vlc);
      LinearLayout mx = dialog.findViewById(R.id.mxPlayer);
      LinearLayout easyplexPlayer = dialog.findViewById(R.id.easyplexPlayer);
      LinearLayout webCast = dialog.findViewById(R.id.webCast);

      // Each PlayerChoice gets the picked url, the source, the history, position 0 and the dialog.
      vlc.setOnClickListener(new QualityChoiceListener.PlayerChoice(QualityChoiceListener.PlayerChoice.VLC, holder, qualities.get(i2).url, streamSource, history, 0, dialog));
      // The mxPlayer row instead uses EpisodeClickListener in mode 0, which reads the url by i2
      // itself and plays it against the response's first episode.
      mx.setOnClickListener(new EpisodeClickListener(streamDialogHost, qualities, i2, streamSource, dialog));
      webCast.setOnClickListener(new QualityChoiceListener.PlayerChoice(QualityChoiceListener.PlayerChoice.WEB_CAST, holder, qualities.get(i2).url, streamSource, history, 0, dialog));
      easyplexPlayer.setOnClickListener(new QualityChoiceListener.PlayerChoice(QualityChoiceListener.PlayerChoice.APP_PLAYER, holder, qualities.get(i2).url, streamSource, history, 0, dialog));
      dialog.show();
      dialog.getWindow().setAttributes(wmlp);
      dialog.findViewById(R.id.bt_close).setOnClickListener(new DialogCloseListener(dialog,1));
      dialog.show();
      dialog.getWindow().setAttributes(wmlp);


    } else {
      CommentsResponse request= source;
      // Position 0 here matches the position given to the sheet's choices.
      PlayerHost.startStream(holder, request, history, 0, qualities.get(i2).url);
    }
  }
}
