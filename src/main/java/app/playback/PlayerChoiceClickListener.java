/*
 * Handles a pick from the quality list for a latest-episode item. When the player-choice setting
 * is 1, it builds a bottom dialog offering four players, and each player is wired to a listener
 * that gets the same index, episode and links. Otherwise it streams the chosen QualityOption URL
 * directly. The callback's owner supplies both the context and the settings.
 */
package app.playback;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.norviro.norviro.R;
import com.norviro.norviro.data.model.episode.LatestEpisodes;
import app.streaming.StreamingDialogClickListener;

import java.util.ArrayList;

import app.listeners.EpisodeActionClickListener3;
import app.listeners.EpisodeOptionClickListener;
import app.window.WindowHelper;
import com.norviro.norviro.data.model.quality.QualityOption;
import adlisteners.DelayedActionClickListener;

public final class PlayerChoiceClickListener implements DialogInterface.OnClickListener {

  public final QualityCallback holder;
  public final ArrayList links;
  public final LatestEpisodes episode;

  public PlayerChoiceClickListener(QualityCallback qualityCallback, ArrayList links, LatestEpisodes episode) {
    this.holder = qualityCallback;
    this.links = links;
    this.episode = episode;
  }

  @Override
  public final void onClick(DialogInterface dialogInterface, int index) {
    QualityCallback callback = holder;
    // When enabled in the settings, let the user pick the player first
    if (callback.owner.outer.settingsManager.getSettings().getPlayerChoice() == 1) {
      final Dialog dialog = new Dialog(holder.owner.outer.context);
      WindowManager.LayoutParams params = androidx.fragment.app.p0_2.b(
          com.amazon.aps.ads.util.adview.d_2.d(dialog, 1, R.layout.dialog_bottom_stream, false), 0);
      WindowHelper.applyAttributes(dialog, params);
      // Gravity and size are written into the params object, so they take effect only when it is
      // passed to setAttributes after show.
      params.gravity = Gravity.BOTTOM;
      params.width = WindowManager.LayoutParams.MATCH_PARENT;
      params.height = WindowManager.LayoutParams.MATCH_PARENT;
      LinearLayout vlcPlayer = dialog.findViewById(R.id.vlc);
      LinearLayout mxPlayer = (LinearLayout) dialog.findViewById(R.id.mxPlayer);
      LinearLayout easyplexplayer = (LinearLayout) dialog.findViewById(R.id.easyplexPlayer);
      LinearLayout webvideocaster = (LinearLayout) dialog.findViewById(R.id.webCast);
      // Every player option receives the clicked index, so each player opens the same quality row.
      // The integer given to the mx and web-cast listeners is passed on as it stands.
      vlcPlayer.setOnClickListener(new VlcOptionClickListener(index, dialog, episode, links, callback));
      mxPlayer.setOnClickListener(new DelayedActionClickListener(index, 1, dialog, episode, links, callback));
      webvideocaster.setOnClickListener(new EpisodeActionClickListener3(index, 2, dialog, episode, links, callback));
      easyplexplayer.setOnClickListener(new EpisodeOptionClickListener(index, dialog, episode, links, callback));
      // show runs before setAttributes so the window is live when the params are applied. The show
      // and setAttributes pair runs twice, with the close button wired between the two runs.
      dialog.show();
      dialog.getWindow().setAttributes(params);
      dialog.findViewById(R.id.bt_close).setOnClickListener(new StreamingDialogClickListener(dialog, 1));
      dialog.show();
      dialog.getWindow().setAttributes(params);
    } else {
      // Without player choice, the URL of the row at index goes straight to the stream starter.
      EpisodesAdapter.EpisodeViewHolder.startStream(holder.owner, episode, ((QualityOption) links.get(index)).url);
    }
  }
}
