/*
 * Takes resolved stream qualities and turns them into playback. When show is set, it lists the
 * quality names in a picker and hands the choice to QualityChoiceListener. Otherwise it casts the
 * first quality if a connected cast session exists. Failing that, it either shows a bottom sheet
 * of player options or streams the first quality directly, depending on the player-choice setting.
 * The observer passed in is stored in three fields so each listener it creates can reach it under
 * the name it reads.
 */
package app.streaming;
import app.streaming.StreamingHost.PlayerHost;

import android.app.Dialog;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.google.android.gms.cast.framework.CastSession;
import com.norviro.norviro.R;
import com.norviro.norviro.data.local.entity.History;

import java.util.ArrayList;

import resolver.CastHelper.DownloaderCallbackHolder;
import com.norviro.norviro.data.model.quality.QualityOption;
import com.norviro.norviro.data.model.responses.CommentsResponse;
import androidx.appcompat.app.AlertDialog;

public final class QualityPickerCallback implements DownloaderCallbackHolder {
  public final History history;
  public final int position;

  public final CommentsResponse streamSource;
  public final PlayerHost.StreamObserver parent;
  public final CommentsObserver commentsObserver;
  /** The same observer, under the name the report dialog's play choice reads it by. */
  public final CommentsObserver callback;
  public QualityPickerCallback(PlayerHost.StreamObserver parent,
 CommentsResponse streamSource, History history, int position) {
    this.parent=parent;
    this.commentsObserver=parent;
    this.callback=parent;
    this.streamSource=streamSource;
    this.history=history;
    this.position=position;
  }

  @Override
  public void onQualitiesLoaded( ArrayList<QualityOption> qualities,boolean show) {
    PlayerHost holder=parent.player;
    if(show){
      if (qualities != null) {
        // Labels come from each option's quality field in list order, so picker row i maps back to
        // qualities.get(i).
        CharSequence[] items = new CharSequence[qualities.size()];
        for (int i = 0; i < qualities.size(); i++) {
          items[i] =qualities.get(i).quality;
        }
        AlertDialog.Builder builder2 = new AlertDialog.Builder(holder.host.context, R.style.MyAlertDialogTheme);
        builder2.setTitle(holder.host.context.getString(R.string.select_qualities));
        builder2.setCancelable(true);
        builder2.setItems(items, new QualityChoiceListener(this, streamSource, qualities, history, position));
        builder2.show();

      } else {
        // A duration of 0 is Toast.LENGTH_SHORT.
        Toast.makeText(holder.host.context, "NULL", 0).show();
      }
    }else{
      // The session must be non-null and connected before casting; otherwise playback stays on the
      // device.
      CastSession castSession =  com.facebook.appevents.f_2.e(holder.host.context);
      if (castSession != null && castSession.isConnected()) {
        // Only the first quality's url is sent to the cast session.
        StreamingHost.startCasting(holder.host, streamSource, qualities.get(0).url, castSession, holder.binding.image, history);
      } else {
        // Player choice 1 shows the sheet of player rows; any other value streams the first
        // quality directly.
        if (holder.host.appComponent.getSettings().getPlayerChoice() == 1) {


          Dialog dialog=   new Dialog(holder.host.context);
          Window      window = com.amazon.aps.ads.util.adview.d_2.d(dialog, 1, R.layout.dialog_bottom_stream, false);
          WindowManager.LayoutParams wmlp = androidx.fragment.app.p0_2.b(window, 0);
          a7.b_2.e(dialog, wmlp);

          // The sheet is anchored at the bottom and sized to match its parent in both directions.
          wmlp.gravity = Gravity.BOTTOM;

          wmlp.width = WindowManager.LayoutParams.MATCH_PARENT;
          wmlp.height = WindowManager.LayoutParams.MATCH_PARENT;

          LinearLayout vlc = dialog.findViewById(R.id.vlc);
          LinearLayout mx = dialog.findViewById( R.id.mxPlayer);
          LinearLayout easyplexPlayer = dialog.findViewById( R.id.easyplexPlayer);
          LinearLayout webCast = dialog.findViewById( R.id.webCast);
          // Each row's listener gets this callback, the qualities and the dialog; the trailing 1
          // and 0 are the modes passed to those listeners.
          vlc.setOnClickListener(new StreamOptionListener(this, qualities, streamSource, dialog, 1));
          mx.setOnClickListener(new MxPlayerOptionListener(this, qualities, streamSource, dialog, 0));
          webCast.setOnClickListener(new WebCastOptionListener(this, qualities, streamSource, dialog));
          easyplexPlayer.setOnClickListener(new EasyplexOptionListener(this, streamSource, history, position, qualities, dialog));
          dialog.show();
          dialog.getWindow().setAttributes((android.view.WindowManager.LayoutParams) wmlp);
          dialog.findViewById(R.id.bt_close).setOnClickListener(new DialogCloseListener(dialog,0));
          dialog.show();
          dialog.getWindow().setAttributes((android.view.WindowManager.LayoutParams) wmlp);
        } else {
          // Without the sheet, playback starts at position with the first quality's url.
          PlayerHost.startStream(holder, streamSource, history, position,qualities.get(0).url  );
        }
      }
    }

  }

  @Override
  public void onError() {
    // Any resolve failure only shows a short "Error" toast.
    Toast.makeText(parent.player.host.context, "Error", 0).show();
  }
}
