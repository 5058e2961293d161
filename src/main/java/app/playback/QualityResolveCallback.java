/*
 * Receives the qualities resolved for an episode's hosted link and routes them. In selection mode
 * it lists every quality label in an alert dialog and passes the choice to
 * StreamSourceDialogClickListener. Otherwise it uses the first quality's URL in one of three ways:
 * it casts it when a connected cast session exists, offers a bottom sheet of four players when the
 * player-choice setting is 1, or plays it directly. Both holder fields point at the same view
 * holder, so listeners can reach it under either name.
 */
package app.playback;

import android.app.Dialog;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.google.android.gms.cast.framework.Session;
import com.norviro.norviro.R;
import com.norviro.norviro.data.model.episode.LatestEpisodes;

import java.util.ArrayList;

import app.listeners.DetailsDialogDismissListener;
import resolver.CastHelper;
import com.norviro.norviro.data.model.quality.QualityOption;
import app.player.actions.PlayerChooserClickListener;
import app.player.actions.VlcOrEpisodeClickListener;
import adlisteners.MultiClickListener;
import app.window.WindowHelper;
import androidx.appcompat.app.AlertDialog;

public final class QualityResolveCallback implements CastHelper.DownloaderCallbackHolder {
    public final EpisodeAdapter.EpisodeViewHolder holder;
    public final LatestEpisodes episode;
    /** The holder, as the source dialog's listener names it. */
    public final EpisodeAdapter.EpisodeViewHolder actionsHolder;

    public QualityResolveCallback(EpisodeAdapter.EpisodeViewHolder holder,
                                  LatestEpisodes episode) {
        this.holder = holder;
        this.episode = episode;
        this.actionsHolder = holder;
    }

    @Override
    public final void onQualitiesLoaded(ArrayList<QualityOption> qualityOptions, boolean selection) {
        // selection true means the user picks a quality; false means the first one is used without
        // asking.
        if (selection) {
            // A null list in selection mode shows a bare toast instead of a dialog; an empty list
            // would still open a dialog with no items.
            if (qualityOptions != null) {
                // Labels are copied in list order, so a tapped item maps back to the same
                // position, e.g. item 2 is qualityOptions.get(2).
                CharSequence[] options = new CharSequence[qualityOptions.size()];
                for (int i = 0; i < qualityOptions.size(); i++) {
                    options[i] = qualityOptions.get(i).quality;
                }
                AlertDialog.Builder builder = new AlertDialog.Builder(
                        holder.adapter.context,
                        R.style.MyAlertDialogTheme
                );
                builder.setTitle(holder.adapter.context.getString(R.string.select_qualities));
                builder.setCancelable(true);

                builder.setItems(options, new StreamSourceDialogClickListener(this, episode, qualityOptions));
                builder.show();
            } else {
                Toast.makeText(holder.adapter.context, "NULL", Toast.LENGTH_SHORT).show();
            }

        } else {

            // The returned Session decides between casting and playing on the device.
            Session mcastSession = com.facebook.appevents.f_2.e(
                    holder.adapter.context
            );
            // Casting needs a session that is both non-null and connected; otherwise playback
            // stays local.
            if (mcastSession != null
                    && mcastSession.isConnected()
            ) {
                // The non-selection paths read get(0) without a null check, so qualityOptions must
                // be non-null and non-empty here.
                EpisodeAdapter.EpisodeViewHolder.castEpisode(holder, episode, qualityOptions.get(0).url);
            } else {
                EpisodeAdapter.EpisodeViewHolder viewHolder = holder;
                // Setting 1 lets the user pick a player; any other value plays directly in the
                // branch below.
                if (viewHolder.adapter.appConfig.getSettings().getPlayerChoice() == 1) {
                    Dialog dialog = new Dialog(viewHolder.adapter.context);
                    WindowManager.LayoutParams lp = androidx.fragment.app.p0_2.b(com.amazon.aps.ads.util.adview.d_2.d(
                            dialog,
                            1,
                            R.layout.dialog_bottom_stream,
                            false
                    ), 0);
                    WindowHelper.copyWindowAttributes(dialog, lp);

                    // -1 is MATCH_PARENT, so the bottom-anchored dialog fills the window.
                    lp.gravity = Gravity.BOTTOM;
                    lp.width = -1;
                    lp.height = -1;

                    // Each cast needs the layout's view with that id to be a LinearLayout.
                    View vlcPlayer = (LinearLayout) dialog.findViewById(R.id.vlc);
                    View mxPlayer = (LinearLayout) dialog.findViewById(R.id.mxPlayer);
                    View easyPlexPlayer = (LinearLayout) dialog.findViewById(R.id.easyplexPlayer);
                    View webCastPlayer = (LinearLayout) dialog.findViewById(R.id.webCast);

                    // Every player listener gets this callback, the quality list, the episode and
                    // the dialog, plus a numeric code for those that take one.
                    vlcPlayer.setOnClickListener(new DialogHideClickListener(this, qualityOptions, episode, dialog));


                    mxPlayer.setOnClickListener(new VlcOrEpisodeClickListener(
                            this,
                            qualityOptions,
                            episode,
                            dialog,
                            1
                    ));

                    webCastPlayer.setOnClickListener(new PlayerChooserClickListener(
                            this,
                            qualityOptions,
                            episode,
                            dialog,
                            1
                    ));


                    easyPlexPlayer.setOnClickListener(new MultiClickListener(
                            this,
                            episode,
                            qualityOptions,
                            dialog,
                            2


                    ));
                    // The dialog is shown and its attributes are set twice, with the close-button
                    // listener attached between the two rounds.
                    dialog.show();
                    Window w = dialog.getWindow();
                    w.setAttributes(lp);

                    dialog.findViewById(R.id.bt_close).setOnClickListener(new DetailsDialogDismissListener(dialog, 3));


                    dialog.show();
                    w.setAttributes(lp);
                } else {
                    // With no player-choice sheet, the first quality's URL plays at once.
                    EpisodeAdapter.EpisodeViewHolder.playEpisode(holder, episode, qualityOptions.get(0).url);
                }
            }
        }
    }

    @Override
    public final void onError() {
        // A resolution failure shows a generic toast, and no retry is made.
        Toast.makeText(holder.adapter.context,"Error",Toast.LENGTH_SHORT).show();
    }


}
